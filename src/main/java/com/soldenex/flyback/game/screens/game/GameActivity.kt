/*
 * Hosts the game view as its event listener: score and cash callbacks refresh the labels, and
 * gameOver merges the run into the package-named shared preferences read by the menu, then closes
 * the screen.
 */
package com.soldenex.flyback.game.screens.game

import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.soldenex.flyback.databinding.ActivityGameBinding
import com.soldenex.flyback.game.common.ViewBindingPropertyDelegate
import com.soldenex.flyback.game.custom_view.ILuckyJetGameEvent

class GameActivity : AppCompatActivity(), ILuckyJetGameEvent {

    private val binding: ActivityGameBinding by ViewBindingPropertyDelegate(ActivityGameBinding::inflate)
    private val prefs by lazy { getSharedPreferences(packageName, Context.MODE_PRIVATE ) }
    private val prefEditor by lazy { prefs.edit() }

    /**
     * Cash from this run only; it reaches the stored total solely in gameOver, so leaving via back
     * discards it.
     */
    private var obtainedCash = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.back.setOnClickListener {
            finish()
        }
        binding.score.text = "Score: 0"
        binding.gameView.iGameEvent = this
    }

    override fun gameOver(score: Int) {
        val bestResult = prefs.getInt("best_result", 0)
        val cash = prefs.getInt("cash", 0)
        // Only a strictly higher score replaces the record: stored best 120 and score 90 keep 120,
        // while last_result becomes 90.
        if (score > bestResult) {
            prefEditor.putInt("best_result", score)
        }

        prefEditor.putInt("last_result", score)
        prefEditor.putInt("cash", cash+obtainedCash)
        prefEditor.apply()
        finish()
    }

    override fun onAddScore(currentScore: Int) {
        binding.score.text = "Score: $currentScore"
    }

    override fun onAddCash() {
        obtainedCash++
        binding.cash.text = "Cash: $obtainedCash"
    }
}
