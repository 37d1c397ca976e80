/*
 * Only acts when the update can be installed immediately; flexible-only updates and failed lookups
 * end silently. Play takes over the screen and reports back through the activity's
 * onActivityResult.
 */
package com.example.translator.utils

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Starts Play's immediate update flow when an update is available and allowed.
 */
object InAppUpdate {
    /**
     * The activity receives the update flow's outcome under this request code.
     */
    private const val UPDATE_REQUEST_CODE = 100

    fun init(activity: Activity) {
        val appUpdateManager = AppUpdateManagerFactory.create(activity)
        // The update info arrives asynchronously, and only a success listener is attached, so a
        // failed lookup does nothing.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                appUpdateManager.startUpdateFlowForResult(
                    info,
                    activity,
                    AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE),
                    UPDATE_REQUEST_CODE
                )
            }
        }
    }
}
