/*
 * Runs a dodging game inside a custom View whose onDraw is the game loop: each frame tests
 * collisions at the current positions, handles cleared obstacles, draws, moves the obstacle and
 * cash down, and calls invalidate to request the next frame. Coordinates persist between frames in
 * fields, where -1 means "not placed yet". Touch drags move the jet sideways inside the same
 * horizontal band that obstacles and cash spawn in. Score, cash pickups and game over are reported
 * to iGameEvent. After game over, obstacle drawing stops, so the view only redraws again on a
 * touch drag.
 */
package com.soldenex.flyback.game.custom_view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import com.soldenex.flyback.R

class AviatorGameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Filled once on the first draw; drawObstacle picks one of these at random for each new
     * obstacle.
     */
    private val spawnItems: MutableList<Bitmap> = mutableListOf()

    /**
     * Set on the first collision, after which collision and cash checks stop and the frame loop
     * ends.
     */
    private var isGameStopped: Boolean = false
    private var gameScore: Int = 0
    private var cashPassedRound: Int = 0

    // Lucky jet position
    private var luckyJetX: Float = -1f
    private var luckyJetY: Float = -1f

    /**
     * obstacleX of -1 tells drawObstacle to spawn a new obstacle at the top.
     */
    private var obstacleX: Float = -1f
    private var obstacleY: Float = -1f

    /**
     * A negative cashX tells drawObstacle to pick a fresh cash spot before drawing.
     */
    private var cashX: Float = -1f
    private var cashY: Float = -1f

    /**
     * Set once on the first draw to the center ±300 px; for a width of 1080 this is 240 to 840. It
     * bounds both spawn x and jet movement.
     */
    private var obstacleSpawnZone: Pair<Float, Float>? = null

    private var isBombObstacle: Boolean = false

    private var isCashVisible: Boolean = false

    private val aviatorPaint: Paint = Paint()


    /**
     * Null between obstacles; its width and height define the hit box.
     */
    private var currentObstacleBitmap: Bitmap? = null

    private val linePaint: Paint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }

    /**
     * Pixels the obstacle falls per frame, one more for each obstacle cleared: after 5 clears it
     * is 15.
     */
    private var speed: Float = 10f

    private lateinit var luckyJetImg: Bitmap
    private lateinit var boxObstacleBitmap: Bitmap
    private lateinit var bombObstacleBitmap: Bitmap
    private lateinit var cashBitmap: Bitmap
    private lateinit var bomb2ObstacleBitmap: Bitmap

    /**
     * Events are silently dropped while this is null.
     */
    var iGameEvent: ILuckyJetGameEvent? = null

    /**
     * Each image is rescaled to a fixed pixel size, and these sizes become the hit boxes tested in
     * onDraw.
     */
    init {
        BitmapFactory.decodeResource(resources, R.drawable.luckyjet).apply {
            luckyJetImg =
                BitmapDrawable(resources, this).toBitmap(width = 150, height = 150)
        }

        BitmapFactory.decodeResource(resources, R.drawable.box_obstacle).apply {
            boxObstacleBitmap =
                BitmapDrawable(resources, this).toBitmap(width = 120, height = 100)
        }

        BitmapFactory.decodeResource(resources, R.drawable.bomb_obstacle).apply {
            bombObstacleBitmap =
                BitmapDrawable(resources, this).toBitmap(width = 100, height = 100)
        }

        BitmapFactory.decodeResource(resources, R.drawable.bomb_2).apply {
            bomb2ObstacleBitmap =
                BitmapDrawable(resources, this).toBitmap(width = 100, height = 100)
        }

        BitmapFactory.decodeResource(resources, R.drawable.cash).apply {
            cashBitmap =
                BitmapDrawable(resources, this).toBitmap(width = 100, height = 100)
        }
    }

    override fun onDraw(canvas: Canvas?) {
        if (null == canvas) return

        if (spawnItems.isEmpty()) {
            spawnItems.addAll(
                listOf(bombObstacleBitmap, boxObstacleBitmap, bomb2ObstacleBitmap)
            )
        }

        // With width 1080 and height 1950 the jet's top-left lands at 465, 1425.
        if (luckyJetX == -1f && luckyJetY == -1f) {
            // Initialize lucky jet position if it's the first time drawing
            luckyJetX =
                (width / 2f) - (luckyJetImg.width / 2f)
            luckyJetY =
                (height / 1.3f) - (luckyJetImg.height / 2f)
        }

        if (obstacleSpawnZone == null) {
            obstacleSpawnZone = (width / 2f - 300) to (width / 2f + 300)
        }

        // The jet's point (luckyJetX, luckyJetY) is tested against the box the obstacle is drawn
        // in, whose top-left corner is the obstacle's coordinates. A stopped game is not ended again.
        if (!isGameStopped) currentObstacleBitmap?.let { obstacleBitmap ->
            val obsLeft = obstacleX
            val obsRight = obstacleX + obstacleBitmap.width
            if (obsLeft <= luckyJetX && luckyJetX <= obsRight) {
                val obsTop = obstacleY
                val obsBottom = obstacleY + obstacleBitmap.height
                if (obsTop <= luckyJetY && luckyJetY <= obsBottom) {
                    isGameStopped = true
                    iGameEvent?.gameOver(score = gameScore)
                }
            }
        }

        // Uses the same point-in-box test as obstacles; resetting cashX makes the next cash choose
        // a new spot.
        if (isCashVisible && !isGameStopped) {
            val luckyJetXTouchesCash: Boolean =
                cashX <= luckyJetX && luckyJetX <= cashX + cashBitmap.width

            if (luckyJetXTouchesCash) {
                if (cashY <= luckyJetY && luckyJetY <= cashY + cashBitmap.height) {
                    isCashVisible = false
                    cashX = -1F
                    cashY = -1F
                    iGameEvent?.onAddCash()
                    cashPassedRound += 1
                }
            }
        }

        // An obstacle whose top has passed the bottom edge counts as cleared; resetting to -1 lets
        // drawObstacle spawn the next one.
        if (obstacleY >= height) {
            isBombObstacle = !isBombObstacle
            gameScore++
            // Reset obstacle position
            obstacleX = -1f
            obstacleY = -1f
            currentObstacleBitmap = null
            speed += 1f
            iGameEvent?.onAddScore(gameScore)
            // Cash appears after every sixth obstacle: scores 6, 12, 18 and so on, at a new position
            // even when the last cash was missed.
            if (gameScore.mod(6) == 0) {
                isCashVisible = true
                cashX = -1F
            }
        }

        // drawObstacle is the only caller of invalidate in the loop, so skipping it ends the
        // animation.
        if (!isGameStopped) drawObstacle(canvas = canvas)

        drawLuckyJet(canvas = canvas)


        // Two 5 px white guide lines sit 100 px outside each end of the spawn band, from x = first
        // - 105 to first - 100 and from second + 100 to second + 105.
        canvas.drawRect(
            obstacleSpawnZone!!.first - 100f,
            0f,
            obstacleSpawnZone!!.first - 105f,
            height.toFloat(),
            linePaint
        )

        canvas.drawRect(
            obstacleSpawnZone!!.second + 100f,
            0f,
            obstacleSpawnZone!!.second + 105f,
            height.toFloat(),
            linePaint
        )
    }

    private fun drawObstacle(canvas: Canvas) {
        if (obstacleX == -1f) {
            // The range is inclusive, so x can be either end of the band.
            obstacleX = (obstacleSpawnZone!!.first.toInt()..obstacleSpawnZone!!.second.toInt()).random().toFloat()
            obstacleY = 0f
            currentObstacleBitmap = spawnItems.random()
        }

        // Draw the obstacle
        canvas.drawBitmap(currentObstacleBitmap!!, obstacleX, obstacleY, aviatorPaint)

        // Move the obstacle down the screen
        obstacleY += speed

        // Cash falls a fixed 10 px per frame, independent of speed.
        if (isCashVisible) {
            if (cashX < 0) {
                generateCashXAndY()
            }
            canvas.drawBitmap(cashBitmap, cashX, cashY, aviatorPaint)
            cashY += 10f
        }
        invalidate() // Refresh the view
    }

    /**
     * Places cash at the top (y 0) with a random x in the band, retrying recursively while it
     * falls inside a box centered on the obstacle's coordinates. For example, with an obstacle 100
     * high at y 30, the box spans -20 to 80 and contains 0, so x is then checked against obstacleX
     * ± half the width.
     */
    private fun generateCashXAndY() {
        cashX =
            (obstacleSpawnZone!!.first.toInt()..obstacleSpawnZone!!.second.toInt()).random()
                .toFloat()
        cashY = 0f
        // Pick a new spot if the cash would overlap the current obstacle
        currentObstacleBitmap!!.apply {
            val obsTop: Float = obstacleY - (height / 2f)
            val obsBottom: Float = obstacleY + (height / 2f)
            if (obsTop <= cashY && cashY <= obsBottom) {
                val obsLeft = obstacleX - (width / 2F)
                val obsRight = obstacleX + (width / 2F)
                if (obsLeft <= cashX && cashX <= obsRight) {
                    generateCashXAndY()
                }
            }
        }
    }

    /**
     * Only drag moves count; an x outside the band is ignored, so the jet stays at its last
     * position inside the band. Returning true keeps the move events coming after the initial
     * down.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            if (it.action == MotionEvent.ACTION_MOVE) {
                val x = it.x
                val (left, right) = obstacleSpawnZone!!
                if (left <= x && x <= right) {
                    luckyJetX = x
                    invalidate()
                }
            }
        }
        return true
    }


    private fun drawLuckyJet(canvas: Canvas) {
        // Draw lucky jet at the calculated position
        canvas.drawBitmap(luckyJetImg, luckyJetX, luckyJetY, aviatorPaint)
    }
}
