/*
 * Tests the first-run language list in LangSelectorActivity. A row tap opens a confirm dialog, and
 * only its positive button stores appLang and starts the intro.
 */
package com.example.translator.ui

import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.example.translator.AppTest
import com.example.translator.R
import com.example.translator.ui.activity.InfoActivity
import com.example.translator.ui.activity.LangSelectorActivity
import com.example.translator.utils.editMyPrefs
import com.example.translator.utils.getMyPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The first-run app language list. */
class LangSelectorTest : AppTest() {
    /**
     * Builds a new LangSelectorActivity on every call and returns its list after one idle.
     */
    private fun rows(): RecyclerView {
        val a = Robolectric.buildActivity(LangSelectorActivity::class.java).setup().get()
        idle()
        return a.findViewById(R.id.rvLangSelector)
    }

    /**
     * Taps a row, then the given button of the confirm dialog that the tap opens, then idles.
     */
    private fun pick(rv: RecyclerView, pos: Int, button: Int) {
        rv.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        idle()
    }

    @Test
    fun cancelSavesNothingSelectSavesAndOpensIntro() {
        val rv = rows()
        // Cancelling stores nothing and starts no activity.
        pick(rv, 2, BUTTON_NEGATIVE)
        assertNull(app.getMyPrefs().getString("appLang", null))
        assertNull(shadowOf(app).nextStartedActivity)
        // Confirming the row at position 2 stores "en" and opens InfoActivity.
        pick(rv, 2, BUTTON_POSITIVE)
        assertEquals("en", app.getMyPrefs().getString("appLang", null))
        assertEquals(InfoActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun savedLanguageIsMarked() {
        // Written before the list is built, so the rows are bound with "fr" saved.
        app.editMyPrefs { putString("appLang", "fr") }
        val rv = rows()
        val dots = (0..4).map { rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.dot).visibility }
        // Among the first five rows only position 3 shows its dot, so position 3 is expected to be
        // "fr".
        assertEquals(listOf(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE), dots)
    }
}
