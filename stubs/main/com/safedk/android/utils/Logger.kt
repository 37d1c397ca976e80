// Plain stand-in for the SafeDK logger (injected at build time by an ad plugin, not a library): writes to android.util.Log.
package com.safedk.android.utils

import android.util.Log

object Logger {
    @JvmStatic
    fun d(message: String) {
        Log.d("SafeDK", message)
    }
}
