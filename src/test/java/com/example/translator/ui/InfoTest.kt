/*
 * Steps through the InfoActivity intro pages with the Next button and checks that the first page
 * survives recreation.
 */
package com.example.translator.ui

import android.widget.Button
import android.widget.TextView
import com.example.translator.AppTest
import com.example.translator.R
import com.example.translator.ui.activity.InfoActivity
import com.example.translator.ui.activity.MainActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The four intro pages, Next and Finish. */
class InfoTest : AppTest() {
    @Test
    fun nextWalksFourPagesThenFinishOpensHome() {
        val a = Robolectric.buildActivity(InfoActivity::class.java).setup().get()
        idle()
        val next = a.findViewById<Button>(R.id.nextButton)
        // The tab indicator has four tabs, and the first page shows the chat_translation title.
        assertEquals(4, a.findViewById<TabLayout>(R.id.tabIndicator).tabCount)
        assertEquals(a.getString(R.string.chat_translation), a.findViewById<TextView>(R.id.title).text)
        // Three Next taps, each followed by 1 s of looper time for the page change, reach the last
        // page, where the button reads finish and nothing has been started yet.
        repeat(3) { next.performClick(); idle(1000) }
        assertEquals(a.getString(R.string.finish), next.text)
        assertNull(shadowOf(app).nextStartedActivity)
        next.performClick()
        // On the last page, the button starts MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun pagesSurviveRecreation() {
        val controller = Robolectric.buildActivity(InfoActivity::class.java).setup()
        idle()
        // recreate() destroys the activity and builds it again, and the title must still be the
        // first page's.
        val a = controller.recreate().get()
        idle()
        assertEquals(a.getString(R.string.chat_translation), a.findViewById<TextView>(R.id.title).text)
    }
}
