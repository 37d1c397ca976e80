package com.example.translator.utils.translation

import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

object TranslationApi {
    /**
     * The service's base URL is read from the system property "translator.api.url" on each call.
     */
    private val baseUrl get() = System.getProperty("translator.api.url", "https://translate.googleapis.com")

    /**
     * Blocking; the response holds [translated, original] segments, which are joined. A failed
     * request returns an error text, which is shown like a result.
     */
    fun executeTranslation(word: String, targetCode: String, sourceCode: String): String {
        return try {
            val url = URL("$baseUrl/translate_a/single?client=gtx&sl=$sourceCode&tl=$targetCode&dt=t&q=" + URLEncoder.encode(word, "UTF-8"))
            val connection = url.openConnection() as HttpURLConnection
            try {
                val body = connection.inputStream.bufferedReader().use { it.readText() }
                JsonParser.parseString(body).asJsonArray[0].asJsonArray.joinToString("") { it.asJsonArray[0].asString }
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            "Translation failed"
        }
    }
}
