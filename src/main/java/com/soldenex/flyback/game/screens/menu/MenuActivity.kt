/*
 * Start menu that launches the game screen and shows the cash total plus the last and best results
 * that the game screen saves in the shared preferences named after the package.
 */
package com.soldenex.flyback.game.screens.menu

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.soldenex.flyback.databinding.ActivityMenuBinding
import com.soldenex.flyback.game.common.ViewBindingPropertyDelegate
import com.soldenex.flyback.game.screens.game.GameActivity

class MenuActivity : AppCompatActivity() {

    private val binding: ActivityMenuBinding by ViewBindingPropertyDelegate(ActivityMenuBinding::inflate)
    private val prefs by lazy { getSharedPreferences(packageName, Context.MODE_PRIVATE ) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.playBtn.setOnClickListener {
            startActivity(Intent(this, GameActivity::class.java))
        }
    }

    /**
     * Reading in onStart rather than onCreate refreshes the labels when the finished game screen
     * returns here; absent keys default to 0 on first launch.
     */
    override fun onStart() {
        super.onStart()
        val bestResult = prefs.getInt("best_result", 0)
        val lastResult = prefs.getInt("last_result", 0)
        val cash = prefs.getInt("cash", 0)
        binding.cash.text = "Cash: $cash"
        binding.lastResult.text = "Last Result: $lastResult\nBest Result: $bestResult"
    }
}
