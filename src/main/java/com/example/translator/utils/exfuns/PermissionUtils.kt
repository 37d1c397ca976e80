/*
 * Checks and settings shortcuts for drawing over other apps and for MyAccessibilityService. The
 * request functions only open system settings, so callers must check again when the user returns.
 */
package com.example.translator.utils.exfuns

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.example.translator.chatservice.MyAccessibilityService

fun Context.canDrawOverlay(): Boolean = Settings.canDrawOverlays(this)

@JvmName("canDrawOverlayOf")
fun canDrawOverlay(context: Context): Boolean = context.canDrawOverlay()

/**
 * True when MyAccessibilityService is listed in the enabled accessibility services.
 */
fun Context.isAccessibilitySettingsOn(): Boolean {
    val service = ComponentName(this, MyAccessibilityService::class.java)
    // The setting is a colon-separated list of flattened component names, and it is null when none
    // are enabled.
    val enabled = Settings.Secure.getString(
        contentResolver,
        Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
    ) ?: return false
    // Comparing unflattened ComponentNames matches both the short and full forms, e.g. "pkg/.Svc"
    // and "pkg/pkg.Svc".
    return enabled.split(':').any { ComponentName.unflattenFromString(it) == service }
}

@JvmName("isAccessibilitySettingsOnOf")
fun isAccessibilitySettingsOn(context: Context): Boolean = context.isAccessibilitySettingsOn()

fun requestDrawOverApps(context: Context) {
    // The "package:" URI opens this app's own overlay toggle.
    context.startActivity(
        Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${context.packageName}"))
    )
}

fun openAccessibilitySettings(context: Context) {
    context.startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
}
