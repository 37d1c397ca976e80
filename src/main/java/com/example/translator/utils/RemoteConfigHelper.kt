package com.example.translator.utils

import android.app.Activity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Fetches the remote flags, stores each under its own key in the app's prefs, then calls back.
 * The defaults are the ones the code reads the flags with.
 */
class RemoteConfigHelper(activity: Activity, onComplete: () -> Unit) {
    private val defaults = mapOf<String, Any>(
        "show_app_open" to true,
        "show_main_native" to false,
        "show_chat_translator_native" to true,
        "show_translator_native" to true,
        "show_translator_interstitial" to true,
        "show_on_interstitial" to true,
        "show_max_interstitial" to true,
        "show_chat_native" to true,
        "show_chat_banner" to true,
        "show_ad_border" to false,
        "show_general_translator" to false,
        "show_update_dialog" to false
    )

    init {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setDefaultsAsync(defaults)
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            activity.editMyPrefs {
                defaults.keys.forEach { putBoolean(it, remoteConfig.getBoolean(it)) }
            }
            onComplete()
        }
    }
}
