/*
 * Reads the "main_translator_on" pref on every call and either posts or cancels, always under one
 * fixed id. A repeat call therefore replaces the notification instead of adding a second one.
 * Cancelling takes its Context from Koin, so Koin must be started with an application Context
 * before the flag is off and this runs.
 */
package com.example.translator.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.example.translator.R
import com.example.translator.ui.activity.ChatTranslationActivity
import org.koin.core.context.GlobalContext

/**
 * One ongoing notification while "main_translator_on" is set; tapping it opens the chat
 * translation screen.
 */
object NotificationHelper {
    /**
     * On Android 8 and later the notification is posted to this channel, so the channel has to
     * exist first.
     */
    private const val CHANNEL_ID = "translator_channel"
    /**
     * Shared by notify and cancel, so both act on the same notification.
     */
    private const val NOTIFICATION_ID = 1001

    fun showOrHideNotification(context: Context) {
        if (!isTranslatorOn(context, "main_translator_on")) {
            cancelNotification()
            return
        }
        val manager = NotificationManagerCompat.from(context)
        // Channels exist only from Android 8. Creating one again with the same id does not
        // duplicate it, so this runs on every show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(
                    CHANNEL_ID,
                    context.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_LOW
                )
            )
        }
        // Android 12 and later require FLAG_IMMUTABLE or FLAG_MUTABLE on a PendingIntent.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            Intent(context, ChatTranslationActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE
        )
        // The low-importance channel means the notification appears without a sound.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText("Translator is on")
            .setContentIntent(pendingIntent)
            .setOngoing(true)
            .build()
        // On Android 13 and later nothing is shown unless POST_NOTIFICATIONS has been granted.
        manager.notify(NOTIFICATION_ID, notification)
    }

    // No context is passed here, so the application context comes from Koin.
    fun cancelNotification() {
        // Throws if Koin has not been started or has no Context definition.
        NotificationManagerCompat.from(GlobalContext.get().get<Context>()).cancel(NOTIFICATION_ID)
    }
}
