package com.soldenex.flyback

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.soldenex.flyback.databinding.ActivityMenuBinding
import com.soldenex.flyback.game.screens.game.GameActivity
import com.soldenex.flyback.game.screens.menu.MenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun text(activity: android.app.Activity, id: Int) =
        activity.findViewById<AppCompatTextView>(id).text.toString()

    @Test
    fun menuShowsStoredFiguresEachTimeItShows() {
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val menu = Robolectric.buildActivity(MenuActivity::class.java, launch).setup()
        assertEquals("Cash: 0", text(menu.get(), R.id.cash))
        assertEquals("Last Result: 0\nBest Result: 0", text(menu.get(), R.id.last_result))

        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).edit()
            .putInt("cash", 4).putInt("last_result", 2).putInt("best_result", 9).commit()
        menu.pause().stop().restart().resume()
        assertEquals("Cash: 4", text(menu.get(), R.id.cash))
        assertEquals("Last Result: 2\nBest Result: 9", text(menu.get(), R.id.last_result))
    }
}
