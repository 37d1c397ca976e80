/*
 * Extension helpers on AppTest that let a test advance both real time and the main looper while
 * polling a condition, pick a language through the dialog's search, and read back copied or shared
 * text.
 */
package com.example.translator.ui

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.example.translator.AppTest
import com.example.translator.R
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Steps shared by the translation tests: waiting on the real HTTP call and picking a language in the dialog. */
fun AppTest.waitFor(cond: () -> Boolean) {
    // Tries up to 100 times, each time sleeping 20 ms of real time and running 50 ms of looper
    // time, which is about 2 s in all. If the condition is still false, the final assertTrue fails
    // the test.
    repeat(100) { if (cond()) return; Thread.sleep(20); idle(50) }
    assertTrue(cond())
}

/**
 * Opens the dialog from card, filters by query, waits until exactly one row named name is left,
 * and clicks it.
 */
fun AppTest.pickLang(card: View, query: String, name: String) {
    card.performClick(); idle(200)
    val d = ShadowDialog.getLatestDialog()
    d.findViewById<SearchView>(R.id.searchView).setQuery(query, false)
    val rv = d.findViewById<RecyclerView>(R.id.rvLanguages)
    val row = { rv.findViewHolderForAdapterPosition(0)?.itemView }
    waitFor { rv.adapter!!.itemCount == 1 && row()?.findViewById<TextView>(R.id.langSelectionName)?.text == name }
    row()!!.performClick()
    idle()
}

/**
 * Reads the first item of the primary clip; it fails if nothing has been copied.
 */
fun AppTest.clipText() = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()

/**
 * Consumes the next started intent, which is expected to be a chooser that wraps the send intent.
 */
fun AppTest.sharedText() = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
    .getStringExtra(Intent.EXTRA_TEXT)
