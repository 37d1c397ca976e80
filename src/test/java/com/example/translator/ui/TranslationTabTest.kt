/*
 * Checks the translation tab of BottomNavActivity: the inline result card with copy, share and
 * delete, language swapping, and offline behaviour. The lazy activity switches to the dashboard
 * tab before any view is looked up.
 */
package com.example.translator.ui

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.example.translator.AppTest
import com.example.translator.R
import com.example.translator.ui.activity.BottomNavActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class TranslationTabTest : AppTest() {
    private val a by lazy {
        Robolectric.buildActivity(BottomNavActivity::class.java).setup().get().also {
            it.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_dashboard
            idle()
        }
    }
    private fun <T : View> v(id: Int) = a.findViewById<T>(id)
    private fun text(id: Int) = v<TextView>(id).text.toString()
    private fun translate(s: String) {
        v<EditText>(R.id.inputText).setText(s)
        v<View>(R.id.translateBtn).performClick()
    }

    @Test
    fun inlineResultCopiesSharesDeletesAndLanguagesSwap() {
        // The input side starts as English, so only the output language is picked.
        pickLang(v(R.id.outputLangCard), "fran", "French")
        translate("hello world")
        waitFor { v<View>(R.id.outputTextCard).visibility == View.VISIBLE }
        assertEquals("bonjour monde", text(R.id.outputText))
        v<View>(R.id.copy).performClick()
        assertEquals("bonjour monde", clipText())
        v<View>(R.id.share).performClick()
        assertEquals("bonjour monde", sharedText())
        v<View>(R.id.delete).performClick()
        // Delete clears the result text and hides its card.
        assertEquals("" to View.GONE, text(R.id.outputText) to v<View>(R.id.outputTextCard).visibility)
        v<View>(R.id.swapButton).performClick(); idle()
        assertEquals("French" to "English", text(R.id.inputLangText) to text(R.id.outputLangText))
    }

    @Test
    fun offlineShowsNoInternetAndAsksNothing() {
        // With no active network, the translate button should show a toast and send no request.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        translate("hello")
        assertEquals("No internet", ShadowToast.getTextOfLatestToast())
        // Runs about 1 s of real and looper time, so a request started by mistake would have time
        // to show its card or progress bar.
        repeat(10) { Thread.sleep(20); idle(50) }
        assertEquals(View.GONE to View.GONE, v<View>(R.id.outputTextCard).visibility to v<View>(R.id.progressBar).visibility)
    }
}
