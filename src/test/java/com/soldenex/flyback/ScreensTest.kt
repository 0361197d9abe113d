/*
 * Checks the menu and game screens under Robolectric. The menu shows cash and results read from
 * the shared preferences named after the package, and it reads them again each time it comes back
 * to the front. The play button starts the game through an intent, and the back view finishes it.
 * The menu binding must fail with the id of a required view it cannot find. The top-level text
 * helper reads a TextView's text by id and is shared with the game tests.
 */
package com.soldenex.flyback

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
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

/** The text of a TextView on the activity's screen; the game tests read it too. */
fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun menuShowsStoredFiguresEachTimeItShows() {
        // The menu is built from the package's launch intent, as Android would start it.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val menu = Robolectric.buildActivity(MenuActivity::class.java, launch).setup()
        // With nothing stored yet, each figure shows 0.
        assertEquals("Cash: 0", text(menu.get(), R.id.cash))
        assertEquals("Last Result: 0\nBest Result: 0", text(menu.get(), R.id.last_result))

        // commit writes synchronously, so the values are stored before the menu resumes.
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).edit()
            .putInt("cash", 4).putInt("last_result", 2).putInt("best_result", 9).commit()
        // Stopping and restarting makes the menu resume again, so these assertions show it rereads
        // the preferences instead of keeping the values from its first start.
        menu.pause().stop().restart().resume()
        assertEquals("Cash: 4", text(menu.get(), R.id.cash))
        assertEquals("Last Result: 2\nBest Result: 9", text(menu.get(), R.id.last_result))
    }

    @Test
    fun playOpensTheGameScreen() {
        val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        menu.findViewById<View>(R.id.play_btn).performClick()
        // The click only records the started intent; Robolectric does not launch it, so the test
        // builds the game activity from that intent.
        val intent = shadowOf(menu).nextStartedActivity
        assertEquals(GameActivity::class.java.name, intent.component!!.className)
        val game = Robolectric.buildActivity(GameActivity::class.java, intent).setup().get()
        assertEquals("Score: 0", text(game, R.id.score))
    }

    @Test
    fun backArrowClosesTheGameScreen() {
        val game = Robolectric.buildActivity(GameActivity::class.java).setup().get()
        game.findViewById<View>(R.id.back).performClick()
        assertTrue(game.isFinishing)
    }

    @Test
    fun bindingNamesTheFirstMissingView() {
        val root = ConstraintLayout(context)
        // Only the cash view is given, so bind must throw for an absent required view; the
        // expected message names cash_icon by its full package-qualified resource name.
        root.addView(AppCompatTextView(context).apply { id = R.id.cash })
        val error = assertThrows(NullPointerException::class.java) { ActivityMenuBinding.bind(root) }
        assertEquals("Missing required view with ID: com.soldenex.flyback:id/cash_icon", error.message)
    }
}
