/*
 * Opens the language picker from the input-language card and follows its list as search text
 * changes. The adapter's currentList is replaced asynchronously, so each check after a query
 * change polls with waitFor.
 */
package com.example.translator.dialogs

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.example.translator.AppTest
import com.example.translator.R
import com.example.translator.adapters.LanguageSelectionAdapter
import com.example.translator.ui.activity.TextTranslatorActivity
import com.example.translator.ui.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class LangSelectionDialogTest : AppTest() {
    @Test
    fun searchDropsHeadersMatchesNameOrNativeNameAndSaysNoResult() {
        val a = Robolectric.buildActivity(TextTranslatorActivity::class.java).setup().get()
        a.findViewById<View>(R.id.inputLangCard).performClick(); idle(200)
        val d = ShadowDialog.getLatestDialog()
        val sv = d.findViewById<SearchView>(R.id.searchView)
        val ad = d.findViewById<RecyclerView>(R.id.rvLanguages).adapter as LanguageSelectionAdapter
        // A lambda rather than a value, so each call reads the list the adapter holds at that
        // moment.
        val names = { ad.currentList.map { it.name } }
        // Before any search, the list holds letter header rows ("A", "B") between the languages,
        // and the header rows have isLetter set.
        assertEquals(listOf("A", "Afrikaans"), names().take(2))
        assertTrue(ad.currentList.first { it.name == "B" }.isLetter)
        sv.requestFocus()
        // Focusing the search field by itself is enough to drop every header row.
        waitFor { names().isNotEmpty() && ad.currentList.none { it.isLetter } }
        sv.setQuery("deutsch", false)
        // "deutsch" matches German by its native name, and "SPANI" shows that matching ignores
        // case.
        waitFor { names() == listOf("German") }
        sv.setQuery("SPANI", false)
        waitFor { names() == listOf("Spanish") }
        assertEquals(View.GONE, d.findViewById<View>(R.id.searchResultText).visibility)
        sv.setQuery("qqq", false)
        // A query with no match empties the list and makes searchResultText visible.
        waitFor { names().isEmpty() }
        assertEquals(View.VISIBLE, d.findViewById<View>(R.id.searchResultText).visibility)
    }
}
