/*
 * Walks the bottom navigation and toolbar menu of BottomNavActivity in one sequence, where each
 * step depends on the state the previous step left behind. The shown fragment is read from the nav
 * host's child fragment manager after every change.
 */
package com.example.translator.ui

import android.content.Intent
import com.example.translator.AppTest
import com.example.translator.R
import com.example.translator.dialogs.HowToUseDialog
import com.example.translator.ui.activity.BottomNavActivity
import com.example.translator.ui.fragments.home.HomeFragment
import com.example.translator.ui.fragments.translation.TranslationFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Bottom navigation: tabs, toolbar menu, back twice on Home. */
class BottomNavTest : AppTest() {
    @Test
    fun tabsMenuAndBackTwiceOnHome() {
        val a = Robolectric.buildActivity(BottomNavActivity::class.java).setup().get()
        idle()
        // The current destination is the primaryNavigationFragment of the nav host's child
        // fragment manager, not a fragment found directly on the activity.
        fun shown() = a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_bottom_nav)!!
            .childFragmentManager.primaryNavigationFragment
        // Performs the toolbar item and then idles, so dialogs or intents posted by the handler
        // exist before the asserts run.
        fun menu(id: Int) = a.toolbar!!.menu.performIdentifierAction(id, 0).also { idle() }
        assertTrue(shown() is HomeFragment)
        a.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_dashboard
        idle()
        assertTrue(shown() is TranslationFragment)
        assertEquals(a.getString(R.string.translate), a.supportActionBar!!.title.toString())
        menu(R.id.how_to_use)
        assertTrue(ShadowDialog.getLatestDialog() is HowToUseDialog)
        menu(R.id.rate_us)
        // Rate us opens a VIEW intent and Share opens a chooser. nextStartedActivity pops each
        // one, so the two checks do not see each other's intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).nextStartedActivity.action)
        menu(R.id.shareApp)
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).nextStartedActivity.action)
        // Back from another tab first returns to Home and shows no toast.
        a.onBackPressed()
        idle()
        assertTrue(shown() is HomeFragment)
        assertNull(ShadowToast.getTextOfLatestToast())
        // On Home, the first back only shows "Press again to exit" and the activity keeps running;
        // the second back finishes it.
        a.onBackPressed()
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast())
        assertFalse(a.isFinishing)
        a.onBackPressed()
        assertTrue(a.isFinishing)
    }
}
