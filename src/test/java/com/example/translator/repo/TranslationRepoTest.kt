/*
 * Checks TranslationRepo against stored preferences and an unreachable server. Each test builds
 * repos on the shared App, so saved languages persist between repos within one test.
 */
package com.example.translator.repo

import com.example.translator.AppTest
import com.example.translator.languages.LangManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.ServerSocket

class TranslationRepoTest : AppTest() {
    @Test
    fun savedLanguagesSurviveNewRepo() {
        val langs = LangManager.getLanguages(app)
        // The first call saves with true and the second with false, so "fr" is expected as input
        // and "de" as output once a fresh repo reads them back.
        TranslationRepo(app).apply {
            langToSave(langs.first { it.code == "fr" }, true)
            langToSave(langs.first { it.code == "de" }, false)
        }
        val repo = TranslationRepo(app)
        assertEquals("fr" to "de", repo.inputLangModel.code to repo.outputLangModel.code)
    }

    @Test
    fun failedRequestGivesErrorText() {
        val url = System.getProperty("translator.api.url")
        // Binding port 0 gets a free port, and closing the socket at once leaves nothing listening
        // there, so the request fails to connect.
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty("translator.api.url", "http://127.0.0.1:$port")
        try {
            // The first value the flow emits for a failed request is the fixed text "Translation
            // failed".
            assertEquals("Translation failed", runBlocking { TranslationRepo(app).translate("hello").first() })
        } finally {
            System.setProperty("translator.api.url", url)
        }
    }
}
