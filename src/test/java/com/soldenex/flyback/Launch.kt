package com.soldenex.flyback

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as Android does: the launcher activity that the package manager finds. It prints
 * the texts on the screen and writes a screenshot to target/screenshot.png. Run it with
 * `mvn test -Dtest=Launch`; the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class Launch {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val root = Robolectric.buildActivity(activityClass, intent).setup().get().window.decorView
        printTexts(root)
        val screenshot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(screenshot))
        File("target/screenshot.png").outputStream().use {
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        println("Screenshot: target/screenshot.png")
    }

    private fun printTexts(view: View) {
        if (view is TextView) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
