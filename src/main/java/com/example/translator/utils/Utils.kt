/*
 * Holds view and activity helpers. The speech and permission helpers depend on
 * ActivityResultLaunchers, which must be registered before the activity reaches STARTED, so
 * callers create them early and pass them in.
 */
package com.example.translator.utils

import android.animation.ValueAnimator
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.animation.doOnEnd
import com.example.translator.utils.exfuns.showToast

/**
 * Fades the background through colors and back once, then calls onEnd.
 */
fun View.colorAnimator(colors: IntArray, onEnd: () -> Unit) {
    ValueAnimator.ofArgb(*colors).apply {
        // Each pass takes 500 ms, and with one REVERSE repeat the run lasts about a second before
        // onEnd.
        duration = 500
        repeatCount = 1
        repeatMode = ValueAnimator.REVERSE
        // ofArgb interpolates colors as ARGB ints, so animatedValue is an Int.
        addUpdateListener { setBackgroundColor(it.animatedValue as Int) }
        doOnEnd { onEnd() }
        start()
    }
}

fun speakToText(activity: Activity, langCode: String, launcher: ActivityResultLauncher<Intent>) {
    // EXTRA_LANGUAGE takes a language tag such as "en", and the free-form model suits general
    // speech.
    val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        .putExtra(RecognizerIntent.EXTRA_LANGUAGE, langCode)
    // Without a speech recognizer, launch throws ActivityNotFoundException, which becomes a toast.
    try {
        launcher.launch(intent)
    } catch (e: ActivityNotFoundException) {
        activity.showToast("Speech input is not available")
    }
}

/**
 * The callback receives true when the permission is granted.
 */
fun ComponentActivity.onPermissionResult(callback: (Boolean) -> Unit): ActivityResultLauncher<String> =
    registerForActivityResult(ActivityResultContracts.RequestPermission()) { callback(it) }
