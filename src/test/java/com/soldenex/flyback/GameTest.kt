package com.soldenex.flyback

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import com.soldenex.flyback.game.custom_view.AviatorGameView
import com.soldenex.flyback.game.screens.game.GameActivity
import com.soldenex.flyback.game.screens.menu.MenuActivity
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Plays the phone's part: draws the game view's frames and sends its touches. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class GameTest {
    /** Records where a frame's bitmaps are drawn: the obstacle first, then the cash, the jet last. */
    private class Frame : Canvas() {
        val drawn = mutableListOf<Pair<Float, Float>>()
        override fun drawBitmap(bitmap: Bitmap, left: Float, top: Float, paint: Paint?) {
            drawn += left to top
        }
    }

    private val menu = Robolectric.buildActivity(MenuActivity::class.java).setup()
    private val game: GameActivity = run {
        menu.get().findViewById<View>(R.id.play_btn).performClick()
        val intent = shadowOf(menu.get()).nextStartedActivity
        menu.pause().stop()
        Robolectric.buildActivity(GameActivity::class.java, intent).setup().get()
    }
    private val view = game.findViewById<AviatorGameView>(R.id.game_view)
    private val prefs = game.getSharedPreferences(game.packageName, Context.MODE_PRIVATE)

    private fun frame() = Frame().also { view.draw(it) }.drawn

    /** How far the obstacle falls from one frame to the next. */
    private fun fall() = frame().first().second.let { frame().first().second - it }

    private fun steer(x: Float) =
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, 1500f, 0))

    /** Draws frames until a frame is done, the jet kept away from the obstacle and the cash. */
    private fun playUntil(done: (List<Pair<Float, Float>>) -> Boolean): List<Pair<Float, Float>> {
        repeat(5000) {
            val drawn = frame()
            if (done(drawn)) return drawn
            steer(listOf(240f, 540f, 840f).maxBy { x -> drawn.dropLast(1).minOf { abs(it.first - x) } })
        }
        throw AssertionError("frame not reached")
    }

    private fun playTo(score: Int) = playUntil { text(game, R.id.score) == "Score: $score" }

    @Test
    fun dragMovesTheJetInsideTheBandOnly() {
        frame()
        steer(300f)
        assertEquals(300f, frame().last().first)
        steer(900f)
        assertEquals(300f, frame().last().first)
    }

    @Test
    fun obstaclePastTheBottomScoresAndTheNextFallsFaster() {
        assertEquals("Score: 0", text(game, R.id.score))
        assertEquals(10f, fall(), 0f)
        playTo(1)
        assertEquals(11f, fall(), 0f)
    }

    @Test
    fun cashFallsAfterTheSixthObstacleAndTheJetCatchesIt() {
        assertEquals(2, playTo(5).size)
        assertEquals(3, playTo(6).size)
        // The jet meets the cash once the obstacle, which falls faster, has passed it.
        var drawn = playUntil { it.first().second > it.last().second }
        steer(drawn[1].first)
        var cashY = 0f
        repeat(300) { if (text(game, R.id.cash) != "Cash: 1") { cashY = drawn[1].second; drawn = frame() } }
        assertEquals("Cash: 1", text(game, R.id.cash))
        // Caught on the first frame where the drawn cash reaches the jet's corner.
        assertTrue(cashY + 100 < drawn.last().second)
    }

    @Test
    fun aMissedCashFallsAnewAfterTheTwelfthObstacle() {
        playTo(6)
        val drawn = playTo(12)
        assertEquals(3, drawn.size)
        assertEquals(0f, drawn[1].second, 0f)
    }

    @Test
    fun obstacleMeetingTheJetEndsTheGameAndTheMenuShowsTheNewFigures() {
        prefs.edit().putInt("cash", 7).commit()
        game.onAddCash()
        var drawn = playTo(1)
        steer(drawn[0].first)
        var obstacleY = 0f
        repeat(300) { if (!game.isFinishing) { obstacleY = drawn[0].second; drawn = frame() } }
        assertTrue(game.isFinishing)
        // Ended on the first frame where the drawn obstacle reaches the jet's corner.
        assertTrue(obstacleY + 100 < drawn.single().second)
        // A touch after the end redraws the view, and the game does not end twice.
        steer(drawn.single().first)
        frame()
        menu.restart().resume()
        assertEquals("Cash: 8", text(menu.get(), R.id.cash))
        assertEquals("Last Result: 1\nBest Result: 1", text(menu.get(), R.id.last_result))
    }

    @Test
    fun gameOverKeepsABestThatIsNotBeatenAndAddsTheRunsCash() {
        prefs.edit().putInt("best_result", 5).putInt("cash", 7).commit()
        game.onAddCash()
        game.onAddCash()
        game.gameOver(3)
        assertEquals(5, prefs.getInt("best_result", 0))
        assertEquals(3, prefs.getInt("last_result", 0))
        assertEquals(9, prefs.getInt("cash", 0))
    }
}
