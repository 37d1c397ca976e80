/*
 * Shows a splash screen, then hands off to language selection or the main screen through whichever
 * of three paths fires first: the timer started in onStart, the billing-then-remote-config
 * callback chain, or a tap on the button. Each path ends in startMain, which starts the next
 * activity and finishes this one.
 */
package com.example.translator.ui.activity

import android.animation.ValueAnimator
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import com.example.translator.databinding.ActivitySplashBinding
import com.example.translator.utils.InAppUpdate
import com.example.translator.utils.RemoteConfigHelper
import com.example.translator.utils.billing.BillingControls
import com.example.translator.utils.exfuns.openUrl
import com.example.translator.utils.getMyPrefs
import com.example.translator.utils.getSelectedLang
import com.example.translator.utils.loadAppOpen
import java.util.Timer
import java.util.TimerTask

class Splash : BaseActivity<ActivitySplashBinding>() {
    override val onCreateBinding: () -> ActivitySplashBinding = { ActivitySplashBinding.inflate(layoutInflater) }
    private lateinit var prefs: SharedPreferences
    var timer: Timer? = null

    companion object {
        const val DELAY = 5000L
    }

    /**
     * Sends the user to LangSelectorActivity while no language is saved, otherwise to
     * MainActivity; finishing keeps Back from returning here.
     */
    fun startMain() {
        if (this.getSelectedLang().isEmpty()) {
            this.startActivity(Intent(this, LangSelectorActivity::class.java))
        } else {
            this.startActivity(Intent(this, MainActivity::class.java))
        }
        this.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InAppUpdate.init(this)
        supportActionBar?.hide()
        prefs = getMyPrefs()
        // The local holds Unit when the "update" extra is present and null when it is absent.
        val updateExtra = intent?.getStringExtra("update")?.let {
            if (it.lowercase().contains("update")) {
                this@Splash.openUrl()
            }
        }

        // Launched without an "update" extra: load premium state and remote config before continuing
        if (updateExtra == null) {
            BillingControls.initPremium(this) {
                RemoteConfigHelper(this) {
                    // Cancelling the timer stops it from navigating a second time, and the
                    // isDestroyed/isFinishing check skips navigation when the timer or button
                    // already finished this activity.
                    timer?.cancel()
                    loadAppOpen("show_app_open")
                    if (!this.isDestroyed && !isFinishing) {
                        startMain()
                    }
                }
            }
        }
        binding.letsGo.setOnClickListener {
            startMain()
        }
        // A single value is the target, so the bar animates up to 1000 over 7 s, which is longer
        // than either timer delay.
        ValueAnimator.ofInt(1000).apply {
            duration = 7000L
            addUpdateListener {
                val progress = it.animatedValue as Int
                binding.progressBar.progress = progress
            }
            start()
        }
    }

    override fun onStart() {
        super.onStart()
        timer = Timer()
        // TimerTask runs on a background thread, so navigation is posted to the UI thread;
        // subscribers wait 1000 ms instead of DELAY's 5000 ms.
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    startMain()
                }
            }
        }, if (BillingControls.isAnySubscribed(this)) 1000L else DELAY)
    }

    override fun onStop() {
        super.onStop()
        // onStart builds a fresh timer, so returning to the screen restarts the full delay.
        timer?.cancel()
    }
}
