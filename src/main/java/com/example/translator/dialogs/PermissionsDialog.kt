/*
 * Guides the user through granting overlay permission and then accessibility before it opens
 * ChatTranslationActivity. The button opens the settings for the next missing permission, starts a
 * polling runnable on the shared handler and closes the dialog. Polling keeps going after
 * dismissal until the checked permission turns on; it then launches the activity and clears every
 * pending callback. Each show restarts the bounce animation and refreshes the status views.
 */
package com.example.translator.dialogs

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import com.example.translator.R
import com.example.translator.databinding.DialogPermissionBinding
import com.example.translator.ui.activity.ChatTranslationActivity
import com.example.translator.utils.exfuns.canDrawOverlay
import com.example.translator.utils.exfuns.isAccessibilitySettingsOn
import com.example.translator.utils.exfuns.openAccessibilitySettings
import com.example.translator.utils.exfuns.requestDrawOverApps
import com.example.translator.utils.exfuns.adjustDialogSize

class PermissionsDialog(private val ctx: Context) : Dialog(ctx) {
    lateinit var binding: DialogPermissionBinding
    var bounceAnimation: Animation? = null
    /**
     * Both pollers and removeHandler share this handler. It binds to the constructing thread's
     * looper, and the !! throws if that thread has none.
     */
    val handler = Handler(Looper.myLooper()!!)
    private val overlayRunnable = object : Runnable {
        override fun run() {
            // Re-posts itself every 300 ms until overlay drawing is allowed. On this path
            // accessibility is not checked before launching.
            if (ctx.canDrawOverlay()) {
                launchChatTranslatorActivity()
            } else {
                handler.postDelayed(this, 300)
            }
        }
    }
    private val accessibilityRunnable = object : Runnable {
        override fun run() {
            // Polls the accessibility setting the same way, every 200 ms.
            if (ctx.isAccessibilitySettingsOn()) {
                launchChatTranslatorActivity()
            } else {
                handler.postDelayed(this, 200)
            }
        }
    }


    private fun launchChatTranslatorActivity() {
        ctx.startActivity(Intent(ctx, ChatTranslationActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
        // Clearing the handler after launching stops any queued poll from starting the activity
        // again.
        removeHandler()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogPermissionBinding.inflate(LayoutInflater.from(ctx))
        setContentView(binding.root)
        window?.adjustDialogSize(ctx, 0.9f, 0.9f)
        turnOnPermission()

    }

    private fun turnOnPermission() {
        binding.btnPermissionOn.apply {
            setOnClickListener {
                // If overlay is already granted, accessibility is the next step. Either way the
                // first check runs 200 ms later.
                if (context.canDrawOverlay()) {
                    openAccessibilitySettings(context)
                    handler.postDelayed(accessibilityRunnable, 200)
                } else {
                    requestDrawOverApps(context)
                    handler.postDelayed(overlayRunnable, 200)
                }
                dismiss()
            }
        }
    }

    fun updatePermissionStatus() {
        // Only the state with overlay granted and accessibility off changes the views; any other
        // state keeps the layout as inflated or as last updated.
        if(ctx.canDrawOverlay() && !ctx.isAccessibilitySettingsOn()){
                binding.apply {
                    overlayPermissionStatus.setImageResource(R.drawable.ic_tick)
                    settingNoteText.isVisible = true
                    overlayBoxLayout.alpha = .4f
                    accessibilityBoxLayout.alpha = 1f
                    btnPermissionOn.text = ctx.getString(R.string.open_accessibility_setting)
                    animation.setImageResource(R.drawable.accessibility_setting_image)
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        binding.btnPermissionOn.clearAnimation()
        bounceAnimation?.cancel()
        bounceAnimation = null
    }

    fun removeHandler() {
        // A null token removes every callback and message on this handler, both pollers included.
        handler.removeCallbacksAndMessages(null)
    }

    override fun show() {
        // On the first show super.show runs onCreate, so binding is initialized before the
        // animation and the status update use it.
        super.show()
        val bounceAnim = AnimationUtils.loadAnimation(ctx, R.anim.bounce_anim)
        binding.btnPermissionOn.startAnimation(bounceAnim)
        bounceAnimation = bounceAnim
        updatePermissionStatus()
    }
}
