/*
 * Shows the chat translator controls: a main on/off button, per-app translator switches, a link to
 * screen translation and a rewarded-ad button. Everything depends on the accessibility status held
 * by the view model, which the base class reports through onAccessibilityStatusCollected. That
 * status decides which switches are checked and which are enabled. All clicks go through one
 * onClick. It returns early while accessibility is off, then handles each view by id. Afterwards
 * it passes any switch's new checked state to the repo and shows an interstitial. Translator
 * states are read back from preference keys such as "main_translator_on".
 */
package com.example.translator.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.SwitchCompat
import com.example.translator.R
import com.example.translator.ads.admob.InterstitialAdAdmob
import com.example.translator.ads.admob.RewardedAdmob
import com.example.translator.ads.max.MaxInterstitial
import com.example.translator.databinding.ActivityChatTranslationBinding
import com.example.translator.repo.ChatTranslationRepo
import com.example.translator.utils.NotificationHelper
import com.example.translator.utils.editMyPrefs
import com.example.translator.utils.getMyPrefs
import com.example.translator.utils.isRewardClaimed
import com.example.translator.utils.isTranslatorOn
import com.example.translator.utils.onPermissionResult
import com.example.translator.utils.billing.BillingControls
import com.example.translator.utils.showChatTranslatorInterstitial
import org.koin.android.ext.android.inject
import java.util.concurrent.TimeUnit

class ChatTranslationActivity : BaseTranslationActivity<ActivityChatTranslationBinding>(),
    View.OnClickListener {
    private val chatTranslationRepo: ChatTranslationRepo by inject()
    private var shouldLoadAd = true

    /**
     * When the notification permission request returns, the notification is refreshed through
     * NotificationHelper.
     */
    private val requestPermissionLauncher = onPermissionResult {
        NotificationHelper.showOrHideNotification(this)
    }

    override val onCreateBinding = { ActivityChatTranslationBinding.inflate(layoutInflater) }

    /**
     * Called with each accessibility status. It first syncs the checked states and the on/off
     * visuals from preferences, then decides which controls are enabled.
     */
    override val onAccessibilityStatusCollected: (Boolean) -> Unit = { isAccessibilityOn ->
        updateSwitchStates(isAccessibilityOn)
        enableDisableSwitches(isAccessibilityOn)
    }

    /**
     * The controls are enabled only when accessibility and the main translator are both on. The
     * floating widget is changed only on a user click, and only the on/off branch passes
     * isFromClick. Example: accessibility on, main on, general off gives
     * showFloatingSearchWidget(false).
     */
    private fun enableDisableSwitches(isAccessibilityOn: Boolean, isFromClick: Boolean = false) {
        val isTurnOnAll =
            isAccessibilityOn && isTranslatorOn(this, "main_translator_on")

        binding.instaTranslationSwitch.isEnabled = isTurnOnAll
        binding.waTranslationSwitch.isEnabled = isTurnOnAll
        binding.generalTranslationArrow.isEnabled = isTurnOnAll
        if (isFromClick) {
            chatTranslationRepo.showFloatingSearchWidget(isTurnOnAll && isTranslatorOn(this, "general_translator_on"))
        }
    }

    private fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU). Older
        // versions refresh the notification directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            NotificationHelper.showOrHideNotification(this)
        }
    }

    private fun updateSwitchStates(isAccessibilityOn: Boolean) {
        if (isAccessibilityOn) {
            binding.apply {
                instaTranslationSwitch.isChecked = isTranslatorOn(
                    this@ChatTranslationActivity, "insta_translator_on"
                )
                waTranslationSwitch.isChecked = isTranslatorOn(
                    this@ChatTranslationActivity, "wa_translator_on"
                )
                // The button is set to "on" here but never reset to "off", so a main translator
                // that is off keeps whatever visuals the layout already had.
                if (isTranslatorOn(this@ChatTranslationActivity, "main_translator_on")) {
                    onOffBtn.alpha = 1f
                    onOffText.text = getString(R.string.on)
                }
            }
        } else {
            // Losing accessibility turns off every translator through the repo and dims the button
            // to 0.4 alpha.
            chatTranslationRepo.turnOffAll()
            binding.onOffBtn.alpha = 0.4f
            binding.onOffText.text = getString(R.string.off)
        }
    }

    override fun onClick(v: View?) {
        // A tapped switch has already toggled itself, so it is flipped back before the permission
        // dialogs are shown.
        if (!chatTranslationViewModel.accessibilityStatus.value) {
            (v as? SwitchCompat)?.isChecked = false
            chatTranslationRepo.showRequiredPermissionDialogs(this)
            return
        }
        when (v?.id) {
            // The reward lasts one day from now and is written only if it is not already claimed.
            // Example: at time T the stored value is T + 86,400,000 ms.
            binding.watchAdBtn.id -> {
                RewardedAdmob.loadAndShowRewarded(this) {
                    if (!isRewardClaimed(this)) {
                        editMyPrefs {
                            putLong(
                                "isRewardedMillis",
                                System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1)
                            )
                        }
                    }
                }
            }

            binding.generalTranslationArrow.id -> {
                startActivity(Intent(this, ScreenTranslationActivity::class.java))
                InterstitialAdAdmob.showInterstitial(this)
                // This ends click handling, so no switch logic runs after opening screen
                // translation.
                return
            }

            binding.onOffBtn.id -> {
                // isOn is the state before the click, so !isOn means the user is turning the
                // translator on. The repo receives the inverted value.
                val isOn = getMyPrefs().getBoolean("main_translator_on", false)
                chatTranslationRepo.handleTranslatorsClicks(v!!.id, isOn.not())
                val alpha = if (!isOn) {
                    binding.onOffText.text = getString(R.string.on)
                    1f
                } else {
                    binding.onOffText.text = getString(R.string.off)
                    0.4f
                }
                binding.onOffBtn.alpha = alpha
                // The enabled states are recomputed with isFromClick = true so that the floating
                // widget follows the new main state.
                enableDisableSwitches(
                    isAccessibilityOn = chatTranslationViewModel.accessibilityStatus.value,
                    isFromClick = true
                )
                // Turning on asks for notification permission where the platform needs it. Turning
                // off only refreshes the notification.
                if (!isOn) requestNotificationPermission() else NotificationHelper.showOrHideNotification(this)
            }
        }
        (v as? SwitchCompat)?.let {
            val isOn = it.isChecked
            chatTranslationRepo.handleTranslatorsClicks(it.id, isOn)
            // The dismiss listener is set before the ad is shown, so the how-to dialog appears
            // once that ad closes.
            InterstitialAdAdmob.setGlobalAdDismissListener { chatTranslationRepo.showHowToUseDialog(this) }
            InterstitialAdAdmob.showInterstitial(this) {
                MaxInterstitial.showMaxInterstitial()
            }
        }
    }

    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showChatTranslatorInterstitial("show_on_interstitial", true)
        // Subscribers do not see the reward button or its text, and the scroll content is pinned
        // to the bottom. The cast assumes the parent is a FrameLayout. Reassigning layoutParams
        // applies the new gravity.
        if (BillingControls.isAnySubscribed(this)) {
            binding.apply {
                watchAdBtn.visibility = View.GONE
                watchAdText.visibility = View.GONE
                (scrollviewLayout.layoutParams as FrameLayout.LayoutParams).let {
                    it.gravity = Gravity.BOTTOM
                    scrollviewLayout.layoutParams = it
                }
            }
        }
        binding.topViewLayout.title.text = getString(R.string.chat_translator_layout_title)
        binding.topViewLayout.desc.text = getString(R.string.chat_translator_layout_decs)

        // All five views share this activity as their listener, so onClick tells them apart by id.
        binding.apply {
            onOffBtn.setOnClickListener(this@ChatTranslationActivity)
            instaTranslationSwitch.setOnClickListener(this@ChatTranslationActivity)
            waTranslationSwitch.setOnClickListener(this@ChatTranslationActivity)
            generalTranslationArrow.setOnClickListener(this@ChatTranslationActivity)
            watchAdBtn.setOnClickListener(this@ChatTranslationActivity)
        }
    }

    override fun onResume() {
        super.onResume()
        chatTranslationRepo.removeHandler()
    }
}
