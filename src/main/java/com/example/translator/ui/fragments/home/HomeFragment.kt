/*
 * Runs the home screen that switches the per-app translators and the main translator on and off,
 * storing each as a boolean flag through onOffTranslator. The accessibility and overlay permission
 * states are cached in two fields, refreshed on every resume, and gate every click: a blocked
 * click unchecks the switch and leads the user through an accessibility agreement and then a
 * permissions dialog. onCreateView must assign prefs before anything else runs, because
 * onViewCreated, onClick and the dialog helpers dereference it with !!. Native and interstitial
 * ads are shown only when their preference flags are true.
 */
package com.example.translator.ui.fragments.home

import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isGone
import com.example.translator.R
import com.example.translator.ads.admob.InterstitialAdAdmob
import com.example.translator.ads.admob.NativeAdsAdmob
import com.example.translator.ads.max.MaxNative
import com.example.translator.databinding.FragmentHomeBinding
import com.example.translator.dialogs.AccessibilityDialog
import com.example.translator.dialogs.HowToUseDialog
import com.example.translator.dialogs.PermissionsDialog
import com.example.translator.dialogs.TranslatorSetupDialog
import com.example.translator.dialogs.UpdateDialog
import com.example.translator.ui.fragments.BaseFragment
import com.example.translator.utils.Constants
import com.example.translator.utils.NotificationHelper
import com.example.translator.utils.editMyPrefs
import com.example.translator.utils.exfuns.canDrawOverlay
import com.example.translator.utils.exfuns.getMyColor
import com.example.translator.utils.exfuns.isAccessibilitySettingsOn
import com.example.translator.utils.exfuns.setTransparentDialog
import com.example.translator.utils.getMyPrefs
import com.example.translator.utils.isFirstTime
import com.example.translator.utils.isTranslatorOn
import com.example.translator.utils.onOffTranslator

class HomeFragment : BaseFragment<FragmentHomeBinding>(), View.OnClickListener {

    /**
     * Created on the first blocked click and reused afterwards, so onResume and onDestroy can
     * reach the same instance.
     */
    private var permissionsDialog: PermissionsDialog? = null

    /**
     * Assigned in onCreateView before the view exists; later callers assume it is non-null.
     */
    var prefs: SharedPreferences? = null
    /**
     * Both permission flags change only in updateConditions, so they can be stale between resumes.
     */
    var isAccessibilityOn = false
    var canDrawOverlay = false
    /**
     * Set by a blocked click and cleared by the first later click that turns a switch on while
     * show_on_interstitial is true, so at most one interstitial follows each blocked attempt.
     */
    private var shouldLoadAd = false
    /**
     * Built from the context on first use and then kept; callers use ?. because the result can be
     * null.
     */
    private val translatorSetupDialog by lazy {
        context?.let { TranslatorSetupDialog(it) }
    }

    private fun conditionsSatisfied(): Boolean {
        return isAccessibilityOn && canDrawOverlay
    }

    /**
     * Needs both permissions and the main flag; for example, with the main translator off, the
     * Instagram and WhatsApp switches and the arrow stay disabled even when permissions are
     * granted.
     */
    private fun enableDisableSwitches() {
        binding.apply {
            val shouldEnable =
                conditionsSatisfied() && isTranslatorOn(requireContext(), "main_translator_on")
            instaTranslationSwitch.isEnabled = shouldEnable
            waTranslationSwitch.isEnabled = shouldEnable
            generalTranslationArrow.isEnabled = shouldEnable
        }
    }

    private fun listeners() {
        binding.apply {
            onOffBtn.setOnClickListener(this@HomeFragment)
            instaTranslationSwitch.setOnClickListener(this@HomeFragment)
            waTranslationSwitch.setOnClickListener(this@HomeFragment)
            wa4bTranslationSwitch.setOnClickListener(this@HomeFragment)
            generalTranslationArrow.setOnClickListener(this@HomeFragment)
        }
    }

    /**
     * Once "agree" is stored as true, later calls skip the dialog and run onAgree at once; on
     * first agreement the flag is written before onAgree runs.
     */
    private fun showAccessibilityDialog(onAgree: () -> Unit) {
        val hasUserAgreed = prefs!!.getBoolean("agree", false)
        if (!hasUserAgreed) {
            context?.let {
                val accessibilityDialog = AccessibilityDialog(it) {
                    prefs!!.edit().putBoolean("agree", true).apply()
                    onAgree()
                }
                accessibilityDialog.show()
            }
        } else {
            onAgree()
        }
    }

    /**
     * FirstTime is set to false before the dialog is shown.
     */
    private fun showHowToUseDialog() {
        if (isFirstTime(context) && conditionsSatisfied()) {
            context?.let {
                it.editMyPrefs { putBoolean("FirstTime", false) }
                HowToUseDialog(it).show()
            }
        }
    }

    // Update accessibility and overlay permission statuses
    private fun updateConditions() {
        isAccessibilityOn = isAccessibilitySettingsOn(requireContext())
        canDrawOverlay = canDrawOverlay(requireContext())
    }

    // Update switch states based on conditions
    private fun updateSwitchStates() {
        // Read once so that every switch in this pass uses the same permission state.
        val conditionsSatisfied = conditionsSatisfied()
        binding.apply {
            instaTranslationSwitch.isChecked =
                conditionsSatisfied && isTranslatorOn(requireContext(), "insta_translator_on")
            waTranslationSwitch.isChecked =
                conditionsSatisfied && isTranslatorOn(requireContext(), "wa_translator_on")
            wa4bTranslationSwitch.isChecked =
                conditionsSatisfied && isTranslatorOn(requireContext(), "wa_4b_translator_on")

            if (conditionsSatisfied && isTranslatorOn(requireContext(), "main_translator_on")) {
                onOffBtn.backgroundTintList = ColorStateList.valueOf(
                    getMyColor(requireContext(), android.R.color.holo_red_light)
                )
            }

            // Turn off all translators if conditions are not met
            if (!conditionsSatisfied) {
                // Losing either permission clears every id in Constants.constIdsArray and the main
                // flag, then cancels the notification; this repeats on each resume while a
                // permission is still missing.
                for (id in Constants.constIdsArray) {
                    onOffTranslator(requireContext(), id, false)
                }
                onOffTranslator(requireContext(), "main_translator_on", false)
                NotificationHelper.cancelNotification()
            }
        }
    }

    override fun onClick(v: View?) {
        if (!conditionsSatisfied()) {
            // The switch is unchecked again because SwitchCompat flips its checked state before
            // calling the click listener.
            shouldLoadAd = true
            (v as? SwitchCompat)?.isChecked = false
            showAccessibilityDialog {
                // show the missing permissions dialog
                if (permissionsDialog == null) {
                    permissionsDialog = PermissionsDialog(requireActivity())
                }
                permissionsDialog?.show()
            }
            return
        }

        // Handle switch toggles
        (v as? SwitchCompat)?.apply {
            // isChecked below already holds the new state from this click.
            showHowToUseDialog()
            val isChecked = isChecked
            when (id) {
                R.id.instaTranslationSwitch -> onOffTranslator(
                    requireContext(),
                    "insta_translator_on",
                    isChecked
                )

                // This switch writes both WhatsApp flags, so turning it on also sets
                // wa_4b_translator_on, and the WhatsApp Business switch shows as checked on the
                // next updateSwitchStates.
                R.id.waTranslationSwitch -> {
                    onOffTranslator(
                        requireContext(),
                        "wa_translator_on",
                        isChecked
                    )
                    onOffTranslator(
                        requireContext(),
                        "wa_4b_translator_on",
                        isChecked
                    )
                }
                R.id.wa4bTranslationSwitch -> onOffTranslator(requireContext(), "wa_4b_translator_on", isChecked)
            }

            // Show interstitial ad if appropriate
            if (isChecked && shouldLoadAd && prefs!!.getBoolean("show_on_interstitial", false)) {
                shouldLoadAd = false
                activity?.let {
                    InterstitialAdAdmob.loadAndShowInterstitial(it)
                }
            }
        }

        // Handle arrow click to show dialog
        if (v?.id == binding.generalTranslationArrow.id) {
            translatorSetupDialog?.show()
        }

        // Handle on/off button click
        else if (v?.id == binding.onOffBtn.id) {
            // Holds the state from before this click; the stored flag becomes its negation. For
            // example, false writes true, tints the button holo_red_light and shows the floating
            // widget if general_translator_on is true.
            val isTranslatorOn: Boolean =
                requireContext().getMyPrefs().getBoolean("main_translator_on", false)
            onOffTranslator(
                requireContext(),
                "main_translator_on",
                isTranslatorOn.not()
            )
            val resId =
                if (isTranslatorOn) R.color.color_primary else android.R.color.holo_red_light
            binding.onOffBtn.backgroundTintList = ColorStateList.valueOf(
                getMyColor(requireContext(), resId)
            )
            translatorSetupDialog?.showFloatingSearchWidget(
                isTranslatorOn.not() &&
                    requireContext().getMyPrefs().getBoolean("general_translator_on", false)
            )
            // Runs after the main flag is written, so the switches follow the new main state.
            enableDisableSwitches()
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, container, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Read before super.onCreateView, so prefs exists before any other lifecycle method uses
        // it.
        prefs = requireContext().getMyPrefs()
        if (prefs!!.getBoolean("show_main_native", false)) {
            // binding is read only inside the callbacks, after super.onCreateView below has
            // created it; the second callback loads a MaxNative ad into the same frame.
            context?.let { context ->
                NativeAdsAdmob.loadSimpleNative(
                    context,
                    R.string.chat_translator_native,
                    false,
                    { ad ->
                        NativeAdsAdmob.showLoadedAd(context, ad, binding.include.nativeFrame, false)
                    },
                    {
                        MaxNative.loadNativeAd(
                            context,
                            binding.include.nativeFrame,
                            R.string.max_native_main
                        )
                    }
                )
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        setTransparentDialog(null)
        // Also called on every resume; it runs here on the instance kept in permissionsDialog.
        permissionsDialog?.removeHandler()
    }

    override fun onResume() {
        super.onResume()
        // updateConditions must come before the switch updates, since both read the cached
        // permission flags.
        permissionsDialog?.removeHandler()
        updateConditions()
        updateSwitchStates()
        enableDisableSwitches()
        permissionsDialog?.updatePermissionStatus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing key counts as false, so the card is hidden unless the flag is stored as true.
        if (!prefs!!.getBoolean("show_general_translator", false)) {
            binding.generalTranslationCard.isGone = true
        }

        if (prefs!!.getBoolean("show_update_dialog", false)) {
            UpdateDialog.showUpdateDialog(requireContext())
        }

        if (prefs!!.getBoolean("show_ad_border", false)) {
            binding.include.nativeFrame.setBackgroundResource(R.drawable.border)
        }
        listeners()
    }
}
