/*
 * Fills the phone, message and repeat fields of DirectMessageActivity, taps send, and reads the
 * WhatsApp VIEW intent that comes out. A null intent means input was rejected. The country code
 * picker supplies the dialling prefix.
 */
package com.example.translator.ui

import android.content.Intent
import android.net.Uri
import android.widget.EditText
import com.example.translator.AppTest
import com.example.translator.R
import com.example.translator.ui.activity.DirectMessageActivity
import com.hbb20.CountryCodePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Direct message: country code + number + repeated message go to WhatsApp. */
class DirectMessageTest : AppTest() {
    /**
     * Built lazily on first use, so every send() in one test shares the same screen and its field
     * errors.
     */
    private val screen by lazy { Robolectric.buildActivity(DirectMessageActivity::class.java).setup().get() }
    private fun field(id: Int) = screen.findViewById<EditText>(id)

    /**
     * Pops the started intent, which is null when send rejected the input.
     */
    private fun send(phone: String, message: String, count: String = ""): Intent? {
        field(R.id.inputPhone).setText(phone)
        field(R.id.inputMessage).setText(message)
        field(R.id.inputNoOfMessages).setText(count)
        screen.findViewById<android.view.View>(R.id.sendBtn).performClick()
        return shadowOf(app).nextStartedActivity
    }

    /**
     * The repeated message arrives in the URI's text query parameter.
     */
    private fun text(intent: Intent?) = Uri.parse(intent!!.dataString).getQueryParameter("text")!!

    @Test
    fun sendsRepeatedMessageToWhatsAppWithCountryCode() {
        // Picking "de" adds +49, so "301234" becomes "+49301234". A count of "3" repeats "hi"
        // three times, joined by blank lines.
        screen.findViewById<CountryCodePicker>(R.id.countryCodePicker).setCountryForNameCode("de")
        val intent = send("301234", "hi", "3")
        assertEquals(Intent.ACTION_VIEW, intent!!.action)
        val uri = Uri.parse(intent.dataString)
        assertEquals("api.whatsapp.com", uri.host)
        assertEquals("+49301234", uri.getQueryParameter("phone"))
        assertEquals("hi\n\nhi\n\nhi", text(intent))
    }

    @Test
    fun emptyNumberOrMessageSendsNothing() {
        assertNull(send("", "hi"))
        // A message of only a space counts as empty, and an empty count sends the message once.
        assertNull(send("301234", " "))
        assertEquals("hi", text(send("301234", "hi")))
    }

    @Test
    fun repeatCountAllowsAtMost1000() {
        // 1000 is allowed and yields 1000 parts once split on the blank-line separator.
        assertEquals(1000, text(send("301234", "a", "1000")).split("\n\n").size)
        assertNull(field(R.id.inputNoOfMessages).error)
        // 1001 is rejected with max_number_error.
        assertNull(send("301234", "a", "1001"))
        assertEquals(app.getString(R.string.max_number_error), field(R.id.inputNoOfMessages).error.toString())
        // The error is cleared first, so the next assertion proves that 99999999999, a value
        // beyond Int range, sets the error again rather than crashing.
        field(R.id.inputNoOfMessages).error = null
        assertNull(send("301234", "a", "99999999999"))
        assertEquals(app.getString(R.string.max_number_error), field(R.id.inputNoOfMessages).error.toString())
    }
}
