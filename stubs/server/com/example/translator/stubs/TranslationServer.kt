// Stand-in for the translation web service behind TranslationApi (not served here): answers
// translate_a/single on 127.0.0.1 word by word from glossary.tsv; unknown words stay as they are.
package com.example.translator.stubs

import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

object TranslationServer {
    private var server: HttpServer? = null

    /**
     * Glossary rows: sl, tl, word, translation (tab-separated, on the class path as /glossary.tsv).
     */
    private val glossary by lazy {
        javaClass.getResourceAsStream("/glossary.tsv")!!.bufferedReader().readLines()
            .filter { it.isNotBlank() }.map { it.split("\t") }
    }

    private fun translate(text: String, sl: String, tl: String) = Regex("\\S+").replace(text) { word ->
        glossary.firstOrNull { (sl == "auto" || it[0] == sl) && it[1] == tl && it[2] == word.value.lowercase() }?.get(3) ?: word.value
    }

    /**
     * Starts on a free port, points the app at it through "translator.api.url" and returns its base URL.
     */
    fun start(): String {
        val httpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        httpServer.createContext("/translate_a/single") { exchange ->
            val params = exchange.requestURI.rawQuery.split("&").associate {
                it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
            }
            val q = params["q"].orEmpty()
            val body = Gson().toJson(listOf(listOf(listOf(translate(q, params["sl"] ?: "auto", params["tl"].orEmpty()), q))))
                .toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        httpServer.start()
        server = httpServer
        val url = "http://127.0.0.1:${httpServer.address.port}"
        System.setProperty("translator.api.url", url)
        return url
    }

    fun stop() {
        server?.stop(0)
        server = null
    }
}
