/*
 * Builds CustomActivity, idles so its deferred drawing finishes, and then checks that the
 * binding's root layout is the content view.
 */
package com.example.translator.ui

import android.view.ViewGroup
import com.example.translator.AppTest
import com.example.translator.R
import com.example.translator.ui.activity.CustomActivity
import com.example.translator.windows.TranslationLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** The custom screen draws offscreen, then shows its layout. */
class CustomActivityTest : AppTest() {
    @Test
    fun showsItsLayoutFillingTheWindow() {
        val screen = Robolectric.buildActivity(CustomActivity::class.java).setup().get()
        idle(100)
        val content = screen.findViewById<ViewGroup>(android.R.id.content)
        // The binding root must be the first child of android.R.id.content, which means
        // setContentView received the binding's view.
        assertEquals(screen.binding.root, content.getChildAt(0))
        assertNotNull(screen.findViewById(R.id.imageView))
        val layout = screen.findViewById<TranslationLayout>(R.id.translationLayout)
        // The TranslationLayout is as wide as the content area and has a height above zero, so it
        // has been measured and laid out.
        assertEquals(content.width, layout.width)
        assertTrue(layout.height > 0)
    }
}
