/*
 * Checks TextTranslatorActivity: translating with picked languages into a TranslatorDialog sheet,
 * the sheet's copy, share and close actions, the blank-input error, speech input, and the swap
 * button. The activity is built lazily on first use. Translations go over real HTTP to the
 * TranslationServer that AppTest starts, so results are polled with waitFor instead of being read
 * right after the click.
 */
package com.example.translator.ui

import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.example.translator.AppTest
import com.example.translator.R
import com.example.translator.dialogs.TranslatorDialog
import com.example.translator.ui.activity.TextTranslatorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class TextTranslatorTest : AppTest() {
    private val a by lazy { Robolectric.buildActivity(TextTranslatorActivity::class.java).setup().get() }
    private fun <T : View> v(id: Int) = a.findViewById<T>(id)
    private fun text(id: Int) = v<TextView>(id).text.toString()

    @Test
    fun translatesWithPickedLanguagesAndSheetCopiesSharesCloses() {
        pickLang(v(R.id.inputLangCard), "españ", "Spanish")
        pickLang(v(R.id.outputLangCard), "engl", "English")
        assertEquals("Spanish" to "English", text(R.id.inputLangText) to text(R.id.outputLangText))
        v<EditText>(R.id.inputText).setText("hola mundo")
        v<View>(R.id.translateBtn).performClick()
        // The translation runs off the main thread, so the sheet appears only after the request
        // returns and the looper runs.
        waitFor { ShadowDialog.getLatestDialog() is TranslatorDialog }
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("hello world", sheet.findViewById<TextView>(R.id.outputText).text.toString())
        // The sheet labels its result with the output language's name.
        assertEquals("English", sheet.findViewById<TextView>(R.id.outputLabel).text.toString())
        sheet.findViewById<View>(R.id.copy).performClick()
        assertEquals("hello world", clipText())
        sheet.findViewById<View>(R.id.share).performClick()
        assertEquals("hello world", sharedText())
        sheet.findViewById<View>(R.id.close).performClick()
        assertFalse(sheet.isShowing)
    }

    @Test
    fun blankInputErrsAndMicInsertsSpeechAndSwapSwapsDirection() {
        // Blank input only sets an error on the field and opens no sheet.
        v<View>(R.id.translateBtn).performClick()
        assertEquals("Enter some text", v<EditText>(R.id.inputText).error)
        assertNull(ShadowDialog.getLatestDialog())
        v<View>(R.id.mic).performClick()
        // The mic starts speech recognition for a result, in the input language, which is English
        // by default.
        val speech = shadowOf(a).nextStartedActivityForResult.intent
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH to "en", speech.action to speech.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        // Feeding back a recognition result puts its first entry into the input field.
        shadowOf(a).receiveResult(speech, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("hello")))
        assertEquals("hello", text(R.id.inputText))
        // After the swap the labels read Spanish to English, so the defaults were English to
        // Spanish.
        v<View>(R.id.swapButton).performClick(); idle()
        assertEquals("Spanish" to "English", text(R.id.inputLangText) to text(R.id.outputLangText))
        v<EditText>(R.id.inputText).setText("hola mundo")
        v<View>(R.id.translateBtn).performClick()
        waitFor { ShadowDialog.getLatestDialog() is TranslatorDialog }
        assertEquals("hello world", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.outputText).text.toString())
    }
}
