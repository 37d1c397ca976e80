/*
 * Keeps two fixed language tables: a short list of interface languages and a longer list of
 * translation languages sorted by name. The interface list is returned as it is, or through
 * getSelectedLangList with the saved app language marked. Both lists are built once, when the
 * object is first used, and every caller shares them.
 */
package com.example.translator.languages

import android.content.Context
import com.example.translator.models.LanguagesModel
import com.example.translator.utils.getSelectedLang

/**
 * The app's UI languages and the translation languages: ISO code, English name, native name.
 */
object LangManager {

    /**
     * Declared in English-name order and never re-sorted. Each code appears once, which lets
     * getSelectedLangList mark at most one entry.
     */
    private val localeLanguages = listOf(
        LanguagesModel("ar", "Arabic", "العربية"),
        LanguagesModel("bn", "Bengali", "বাংলা"),
        LanguagesModel("en", "English", "English"),
        LanguagesModel("fr", "French", "Français"),
        LanguagesModel("de", "German", "Deutsch"),
        LanguagesModel("hi", "Hindi", "हिन्दी"),
        LanguagesModel("id", "Indonesian", "Bahasa Indonesia"),
        LanguagesModel("it", "Italian", "Italiano"),
        LanguagesModel("ja", "Japanese", "日本語"),
        LanguagesModel("ko", "Korean", "한국어"),
        LanguagesModel("pt", "Portuguese", "Português"),
        LanguagesModel("ru", "Russian", "Русский"),
        LanguagesModel("es", "Spanish", "Español"),
        LanguagesModel("tr", "Turkish", "Türkçe"),
        LanguagesModel("ur", "Urdu", "اردو")
    )

    /**
     * Sorted by name: the selection dialog puts a letter header before each new first letter.
     */
    private val languages = listOf(
        LanguagesModel("af", "Afrikaans", "Afrikaans"),
        LanguagesModel("sq", "Albanian", "Shqip"),
        LanguagesModel("am", "Amharic", "አማርኛ"),
        LanguagesModel("ar", "Arabic", "العربية"),
        LanguagesModel("hy", "Armenian", "Հայերեն"),
        LanguagesModel("az", "Azerbaijani", "Azərbaycan"),
        LanguagesModel("eu", "Basque", "Euskara"),
        LanguagesModel("be", "Belarusian", "Беларуская"),
        LanguagesModel("bn", "Bengali", "বাংলা"),
        LanguagesModel("bs", "Bosnian", "Bosanski"),
        LanguagesModel("bg", "Bulgarian", "Български"),
        LanguagesModel("ca", "Catalan", "Català"),
        LanguagesModel("zh-CN", "Chinese (Simplified)", "简体中文"),
        LanguagesModel("zh-TW", "Chinese (Traditional)", "繁體中文"),
        LanguagesModel("hr", "Croatian", "Hrvatski"),
        LanguagesModel("cs", "Czech", "Čeština"),
        LanguagesModel("da", "Danish", "Dansk"),
        LanguagesModel("nl", "Dutch", "Nederlands"),
        LanguagesModel("en", "English", "English"),
        LanguagesModel("et", "Estonian", "Eesti"),
        LanguagesModel("tl", "Filipino", "Filipino"),
        LanguagesModel("fi", "Finnish", "Suomi"),
        LanguagesModel("fr", "French", "Français"),
        LanguagesModel("gl", "Galician", "Galego"),
        LanguagesModel("ka", "Georgian", "ქართული"),
        LanguagesModel("de", "German", "Deutsch"),
        LanguagesModel("el", "Greek", "Ελληνικά"),
        LanguagesModel("gu", "Gujarati", "ગુજરાતી"),
        LanguagesModel("ha", "Hausa", "Hausa"),
        LanguagesModel("he", "Hebrew", "עברית"),
        LanguagesModel("hi", "Hindi", "हिन्दी"),
        LanguagesModel("hu", "Hungarian", "Magyar"),
        LanguagesModel("is", "Icelandic", "Íslenska"),
        LanguagesModel("ig", "Igbo", "Igbo"),
        LanguagesModel("id", "Indonesian", "Bahasa Indonesia"),
        LanguagesModel("ga", "Irish", "Gaeilge"),
        LanguagesModel("it", "Italian", "Italiano"),
        LanguagesModel("ja", "Japanese", "日本語"),
        LanguagesModel("jv", "Javanese", "Basa Jawa"),
        LanguagesModel("kn", "Kannada", "ಕನ್ನಡ"),
        LanguagesModel("kk", "Kazakh", "Қазақ"),
        LanguagesModel("km", "Khmer", "ខ្មែរ"),
        LanguagesModel("ko", "Korean", "한국어"),
        LanguagesModel("ku", "Kurdish", "Kurdî"),
        LanguagesModel("ky", "Kyrgyz", "Кыргызча"),
        LanguagesModel("lo", "Lao", "ລາວ"),
        LanguagesModel("lv", "Latvian", "Latviešu"),
        LanguagesModel("lt", "Lithuanian", "Lietuvių"),
        LanguagesModel("mk", "Macedonian", "Македонски"),
        LanguagesModel("ms", "Malay", "Bahasa Melayu"),
        LanguagesModel("ml", "Malayalam", "മലയാളം"),
        LanguagesModel("mt", "Maltese", "Malti"),
        LanguagesModel("mr", "Marathi", "मराठी"),
        LanguagesModel("mn", "Mongolian", "Монгол"),
        LanguagesModel("my", "Myanmar (Burmese)", "မြန်မာ"),
        LanguagesModel("ne", "Nepali", "नेपाली"),
        LanguagesModel("no", "Norwegian", "Norsk"),
        LanguagesModel("ps", "Pashto", "پښتو"),
        LanguagesModel("fa", "Persian", "فارسی"),
        LanguagesModel("pl", "Polish", "Polski"),
        LanguagesModel("pt", "Portuguese", "Português"),
        LanguagesModel("pa", "Punjabi", "ਪੰਜਾਬੀ"),
        LanguagesModel("ro", "Romanian", "Română"),
        LanguagesModel("ru", "Russian", "Русский"),
        LanguagesModel("sr", "Serbian", "Српски"),
        LanguagesModel("si", "Sinhala", "සිංහල"),
        LanguagesModel("sk", "Slovak", "Slovenčina"),
        LanguagesModel("sl", "Slovenian", "Slovenščina"),
        LanguagesModel("so", "Somali", "Soomaali"),
        LanguagesModel("es", "Spanish", "Español"),
        LanguagesModel("sw", "Swahili", "Kiswahili"),
        LanguagesModel("sv", "Swedish", "Svenska"),
        LanguagesModel("tg", "Tajik", "Тоҷикӣ"),
        LanguagesModel("ta", "Tamil", "தமிழ்"),
        LanguagesModel("te", "Telugu", "తెలుగు"),
        LanguagesModel("th", "Thai", "ไทย"),
        LanguagesModel("tr", "Turkish", "Türkçe"),
        LanguagesModel("uk", "Ukrainian", "Українська"),
        LanguagesModel("ur", "Urdu", "اردو"),
        LanguagesModel("uz", "Uzbek", "Oʻzbek"),
        LanguagesModel("vi", "Vietnamese", "Tiếng Việt"),
        LanguagesModel("cy", "Welsh", "Cymraeg"),
        LanguagesModel("yo", "Yoruba", "Yorùbá"),
        LanguagesModel("zu", "Zulu", "isiZulu")
    ).sortedBy { it.name }

    /**
     * Returns the same shared list on every call, in declared order.
     */
    fun getLocaleLanguages(): List<LanguagesModel> = localeLanguages

    /**
     * The UI languages with the saved app language marked.
     */
    fun getSelectedLangList(context: Context): List<LanguagesModel> {
        // getSelectedLang gives the saved app language code. It is compared with each code by
        // exact string equality, so case must match.
        val selected = context.getSelectedLang()
        // Because each code occurs once, at most one copy is marked. A saved "fr" marks only
        // French, while a code not in this list, such as "zh-CN", marks none, leaving isSelected
        // false on every copy.
        return localeLanguages.map { it.copy(isSelected = it.code == selected) }
    }

    /**
     * The context is not used, and every call returns the one list sorted once by sortedBy on
     * name. That sort compares strings character by character, so capitalised names fall in
     * alphabetical order and "Chinese (Simplified)" precedes "Chinese (Traditional)". sortedBy is
     * stable, so equal names would keep their declared order.
     */
    fun getLanguages(context: Context): List<LanguagesModel> = languages
}
