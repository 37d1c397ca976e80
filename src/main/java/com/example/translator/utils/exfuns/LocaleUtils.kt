/*
 * Extension helpers that switch the app's locale and text direction at runtime, read the app and
 * device locales, and relaunch an activity after a language choice is saved. saveLanguage stores
 * the code under "appLang", applies it through changeLanguage and can restart the screen.
 * changeLanguage changes the activity's Resources in place, while changeLanguageIfNeeded returns a
 * new context built from an adjusted configuration. Both compare the request against getAppLocale
 * first.
 */
package com.example.translator.utils.exfuns

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.text.TextUtils
import com.example.translator.R
import com.example.translator.utils.editMyPrefs
import com.example.translator.utils.getSelectedLang
import com.safedk.android.utils.Logger
import java.util.Locale

fun Activity.changeLanguage(
    language: String = this.getSelectedLang()
) {
    val locale = getAppLocale()
    // Skips all work when the language already matches, e.g. app "en" with request "en"; an empty
    // request falls through and keeps the current language.
    if (locale.language == language) {
        return
    }
    val lang = language.ifEmpty { locale.language }
    val localeNew = Locale(lang)
    val res = resources
    val dm = res.displayMetrics
    val conf = res.configuration
    conf.setLayoutDirection(localeNew)
    conf.setLocale(localeNew)
    res.updateConfiguration(conf, dm)
    // Direction is taken from the locale read back from the updated resources, so Arabic gives RTL
    // and English gives LTR.
    val dir = TextUtils.getLayoutDirectionFromLocale(getAppLocale())
    val view = window.decorView
    // this line is important to update app ui to RTL/LTR layouts dynamically
    view.layoutDirection = dir
}


fun ContextWrapper.changeLanguageIfNeeded(
    language: String = getSelectedLang()
): ContextWrapper {
    val resources = baseContext.resources
    val configuration = resources.configuration
    val locale = getAppLocale()
    val currentCode = locale.language
    // The locale change is applied only when the codes differ.
    if (currentCode != language) {
        val lang = language.ifEmpty { currentCode }
        val locale = Locale(lang)
        configuration.setLayoutDirection(locale)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(locale)
        } else {
            @Suppress("DEPRECATION")
            configuration.locale = locale
        }
    }
    // A fresh configuration context is wrapped even when nothing changed.
    return ContextWrapper(baseContext.createConfigurationContext(configuration))
}



fun Context.getAppLocale(): Locale {
    val configuration = getResources().getConfiguration();
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // The first entry of the locale list is the primary one.
        configuration.getLocales().get(0)
    } else {
        @Suppress("DEPRECATION")
        configuration.locale
    }
}

fun getSystemLocale(): Locale {
    // Reads device resources, so changes made by changeLanguage do not affect it.
    val configuration = Resources.getSystem().getConfiguration();
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        configuration.getLocales().get(0)
    } else {
        @Suppress("DEPRECATION")
        configuration.locale
    }
}
fun Activity.resetTitle() {
    val label = packageManager.getActivityInfo(componentName, PackageManager.GET_META_DATA).labelRes
    // fall back to the app name when the activity declares no label
    setTitle(if (label == 0) R.string.app_name else label)
}

fun safedkStartActivity(activity: Activity, intent: Intent?) {
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
    // Logging happens first; a null intent only skips the launch.
    intent ?: return
    activity.startActivity(intent)
}

fun Activity.saveLanguage(langCode: String, shouldRecreate: Boolean = true) {
    // An empty code is stored and applied as the system language so later reads get a concrete
    // code.
    val code = langCode.ifEmpty { getSystemLocale().language }
    editMyPrefs { putString("appLang", code) }
    changeLanguage(code)
    if (shouldRecreate) {
        // Relaunching the activity's own intent inflates the layouts again with the new locale;
        // the fade replaces the default transition.
        finish()
        safedkStartActivity(this, intent)
        overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }
}

fun Context.updateLocale(): Configuration {
    // Unlike the other helpers, it has no empty-code fallback and returns the configuration
    // without applying it to resources.
    val config = this.resources.configuration
    val locale = getSelectedLang()
    config.setLocale(Locale(locale))
    config.setLayoutDirection(Locale(locale))
    return config
}
