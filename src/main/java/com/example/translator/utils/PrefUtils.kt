package com.example.translator.utils

import android.content.Context
import android.content.SharedPreferences
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's one preferences file. "sTranslatorLimit" counts today's screen translations,
 * "appOpeningTime" holds the millis of the last daily reset, "isRewardedMillis" the reward expiry.
 */
private const val PREFS_NAME = "translator_prefs"

fun Context.getMyPrefs(): SharedPreferences = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

@JvmName("getMyPrefsOf")
fun getMyPrefs(context: Context): SharedPreferences = context.getMyPrefs()

fun Context.editMyPrefs(block: SharedPreferences.Editor.() -> Unit) =
    getMyPrefs().edit().apply(block).apply()

@JvmName("editMyPrefsOf")
fun editMyPrefs(context: Context, block: (SharedPreferences.Editor) -> Unit) = context.editMyPrefs(block)

fun Context.isFirstTime(): Boolean = getMyPrefs().getBoolean("FirstTime", true)

@JvmName("isFirstTimeOf")
fun isFirstTime(context: Context?): Boolean = context?.isFirstTime() == true

fun Context.isTranslatorOn(key: String): Boolean = getMyPrefs().getBoolean(key, false)

@JvmName("isTranslatorOnOf")
fun isTranslatorOn(context: Context, key: String): Boolean = context.isTranslatorOn(key)

fun Context.onOffTranslator(key: String, isOn: Boolean) = editMyPrefs { putBoolean(key, isOn) }

@JvmName("onOffTranslatorOf")
fun onOffTranslator(context: Context, key: String, isOn: Boolean) = context.onOffTranslator(key, isOn)

/**
 * Empty until an app language is chosen.
 */
fun Context.getSelectedLang(): String = getMyPrefs().getString("appLang", "") ?: ""

fun getSubscriptionPref(context: Context, key: String): Boolean = getMyPrefs(context).getBoolean(key, false)

/**
 * True when today's date differs from the day stored in "appOpeningTime" (also when none is stored).
 */
fun Context.isNextDay(): Boolean {
    val day = SimpleDateFormat("yyyyMMdd", Locale.US)
    return day.format(Date(getMyPrefs().getLong("appOpeningTime", 0))) != day.format(Date())
}

fun isRewardClaimed(context: Context): Boolean =
    System.currentTimeMillis() < getMyPrefs(context).getLong("isRewardedMillis", 0)

val Context.completedTranslations: Int
    get() = getMyPrefs().getInt("sTranslatorLimit", 0)
