/*
 * Drives MainActivity under Robolectric and checks where each drawer item, card, toolbar action
 * and back press leads. Each test first builds the activity through main(), then acts with
 * performClick or performIdentifierAction. It reads the outcome from the application's queue of
 * started intents, the latest shown dialog or the latest toast. Drawer steps go through settle(),
 * which runs a second of looper time and draws the window, so the drawer's open or closed state is
 * final before it is asserted.
 */
package com.example.translator.ui

import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.Settings
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.core.view.children
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.example.translator.AppTest
import com.example.translator.BuildConfig
import com.example.translator.R
import com.example.translator.dialogs.HowToUseDialog
import com.example.translator.dialogs.LangSelectionDialog
import com.example.translator.dialogs.SubscriptionDialog
import com.example.translator.ui.activity.ChatTranslationActivity
import com.example.translator.ui.activity.DirectMessageActivity
import com.example.translator.ui.activity.MainActivity
import com.example.translator.ui.activity.ScreenTranslationActivity
import com.example.translator.ui.activity.TextTranslatorActivity
import com.example.translator.utils.getMyPrefs
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Home screen and the how-to-use dialog. */
class MainActivityTest : AppTest() {
    /**
     * Set only by main(), so every test must call main() before touching the activity.
     */
    private lateinit var a: MainActivity
    /**
     * The Play Store page of this app, which the rate and share actions are both expected to use.
     */
    private val store = "https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID

    private fun main() {
        a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    /**
     * Each call removes one intent from the shadow application's queue, so reads must follow the
     * order in which the actions started activities.
     */
    private fun next(): Intent = shadowOf(app).nextStartedActivity
    /**
     * The most recently shown dialog, so a check right after an action sees the dialog that action
     * opened.
     */
    private fun dialog() = ShadowDialog.getLatestDialog()
    private fun rv(id: Int) = dialog().findViewById<RecyclerView>(id)
    private fun drawer() = a.findViewById<DrawerLayout>(R.id.drawerLayout)
    /**
     * The bitmap is 360x640, matching the w360dp-h640dp qualifiers the tests run with.
     */
    private fun settle() {
        idle(1000)
        a.window.decorView.draw(Canvas(Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888)))
        idle()
    }

    /**
     * Fires the drawer menu item as if tapped; the drawer does not need to be open for this.
     */
    private fun nav(id: Int) {
        a.findViewById<NavigationView>(R.id.navView).menu.performIdentifierAction(id, 0)
        settle()
    }

    /**
     * The toolbar's first ImageButton child is taken as the navigation toggle, and clicking it
     * must open the drawer.
     */
    private fun openDrawer() {
        a.toolbar!!.children.first { it is ImageButton }.performClick()
        settle()
        assertTrue(drawer().isDrawerOpen(GravityCompat.START))
    }

    /**
     * Returns the class name of the activity that the click started; idle() first lets a posted
     * start run.
     */
    private fun click(id: Int): String? {
        a.findViewById<View>(id).performClick()
        idle()
        return next().component?.className
    }

    @Test
    fun drawerItems() {
        main()
        openDrawer()
        nav(R.id.nav_how_to_use)
        assertFalse(drawer().isDrawerOpen(GravityCompat.START))
        // Each position is scrolled into view before its holder is read, because a holder for an
        // off-screen row would be null. Each row yields its number text followed by its
        // instruction text, for example "1" plus instruction_1.
        val rows = (0..3).map { i ->
            rv(R.id.rvInstruction).scrollToPosition(i)
            idle()
            val row = rv(R.id.rvInstruction).findViewHolderForAdapterPosition(i)!!.itemView
            row.findViewById<TextView>(R.id.instructionNumber).text.toString() + row.findViewById<TextView>(R.id.instructionText).text
        }
        // The dialog lists instructions 1, 2, 4 and 5, numbered 1 to 4, so instruction_3 is
        // expected not to appear.
        val texts = listOf(R.string.instruction_1, R.string.instruction_2, R.string.instruction_4, R.string.instruction_5)
        assertEquals(texts.mapIndexed { i, s -> "${i + 1}" + a.getString(s) }, rows)
        nav(R.id.nav_rate)
        assertEquals(store, next().dataString)
        nav(R.id.nav_share)
        val send = next()
        assertEquals(Intent.ACTION_CHOOSER, send.action)
        // Sharing starts a chooser that wraps a send intent, and the store link is carried as its
        // EXTRA_TEXT.
        assertEquals(store, send.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        nav(R.id.nav_privacy_policy)
        assertEquals(a.getString(R.string.privacy_policy_url), next().dataString)
        nav(R.id.nav_app_language)
        assertTrue(dialog() is LangSelectionDialog)
        // Row 5 is expected to be English. Picking it saves "en", finishes this activity and
        // starts MainActivity again.
        rv(R.id.rvLanguages).findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        assertEquals("en", app.getMyPrefs().getString("appLang", null))
        assertTrue(a.isFinishing)
        assertEquals(MainActivity::class.java.name, next().component!!.className)
    }

    /**
     * noOfMessagesCard opens ChatTranslationActivity while the accessibility service is off, and
     * ScreenTranslationActivity once the app's service is listed as enabled.
     */
    @Test
    fun cardsOpenTheirScreens() {
        main()
        assertEquals(TextTranslatorActivity::class.java.name, click(R.id.textTranslatorCard))
        assertEquals(DirectMessageActivity::class.java.name, click(R.id.directMessageCard))
        assertEquals(ChatTranslationActivity::class.java.name, click(R.id.chatTranslationCard))
        assertEquals(ChatTranslationActivity::class.java.name, click(R.id.noOfMessagesCard))
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            "com.example.translator/com.example.translator.chatservice.MyAccessibilityService")
        assertEquals(ScreenTranslationActivity::class.java.name, click(R.id.noOfMessagesCard))
        a.findViewById<View>(R.id.removeAdsCard).performClick()
        assertTrue(dialog() is SubscriptionDialog)
        // Rate us shows an AlertDialog, and only its positive button opens the store page.
        a.findViewById<View>(R.id.rateUsCard).performClick()
        (dialog() as AlertDialog).getButton(BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(store, next().dataString)
    }

    @Test
    fun menuAndBackTwice() {
        main()
        val menu = a.toolbar!!.menu
        assertNotNull(menu.findItem(R.id.how_to_use))
        assertNotNull(menu.findItem(R.id.rate_us))
        // Item id 101010 is expected to open the SubscriptionDialog.
        menu.performIdentifierAction(101010, 0)
        assertTrue(dialog() is SubscriptionDialog)
        menu.performIdentifierAction(R.id.how_to_use, 0)
        assertTrue(dialog() is HowToUseDialog)
        menu.performIdentifierAction(R.id.shareApp, 0)
        assertEquals(Intent.ACTION_CHOOSER, next().action)
        openDrawer()
        // The first back press only closes the open drawer and shows no toast. The second shows
        // the exit hint and keeps the activity, and the third finishes it.
        a.onBackPressed()
        settle()
        assertFalse(drawer().isDrawerOpen(GravityCompat.START))
        assertNull(ShadowToast.getTextOfLatestToast())
        a.onBackPressed()
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast())
        assertFalse(a.isFinishing)
        a.onBackPressed()
        assertTrue(a.isFinishing)
    }
}
