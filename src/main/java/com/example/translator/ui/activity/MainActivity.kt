/*
 * Home screen of the translator. It offers a navigation drawer, a double-press back-to-exit guard
 * and a grid of cards that open the translation screens. One shared onClick routes every card: its
 * when expression both starts the target screen and decides whether an interstitial ad follows.
 * Drawer menu items open dialogs or links and always close the drawer afterwards. Subscription
 * state is checked once in onCreate and swaps which promo cards are visible.
 */
package com.example.translator.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.GravityCompat
import com.ZackModz.msg.MyDialog
import com.example.translator.R
import com.example.translator.ads.admob.InterstitialAdAdmob
import com.example.translator.databinding.ActivityMainBinding
import com.example.translator.dialogs.HowToUseDialog
import com.example.translator.dialogs.LangSelectionDialog
import com.example.translator.languages.LangManager
import com.example.translator.utils.billing.BillingControls
import com.example.translator.utils.exfuns.isAccessibilitySettingsOn
import com.example.translator.utils.exfuns.openUrl
import com.example.translator.utils.exfuns.saveLanguage
import com.example.translator.utils.exfuns.shareIntent
import com.example.translator.utils.exfuns.showToast
import com.example.translator.utils.exfuns.getMyDrawable

class MainActivity : BaseActivity<ActivityMainBinding>(), View.OnClickListener {

    override val onCreateBinding: () -> ActivityMainBinding = {
        ActivityMainBinding.inflate(layoutInflater)
    }

    /**
     * Window in milliseconds, compared against System.currentTimeMillis().
     */
    private val TIME_INTERVAL = 2000

    /**
     * Starts at 0, so the first back press always fails the window check and only shows the toast.
     */
    private var mBackPressed: Long = 0

    override fun onBackPressed() {

        val drawer = binding.drawerLayout
        // An open drawer takes priority: closing it does not touch mBackPressed, so it never
        // counts toward the double press.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.close()
        } else {
            // A second back press within TIME_INTERVAL exits the app
            if (mBackPressed + TIME_INTERVAL > System.currentTimeMillis()) {
                super.onBackPressed()
                return
            } else {
                this.showToast("Press again to exit")
            }

            // Only reached after the toast. For example, a press at t=10000 sets this, a press at
            // 11500 exits because 12000 > 11500, and a press at 12500 shows the toast again and
            // restarts the window.
            mBackPressed = System.currentTimeMillis()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        MyDialog.ShowMyMsg(this); super.onCreate(savedInstanceState)

        toolbar?.navigationIcon = getMyDrawable(R.drawable.ic_drawer)
        toolbar?.setNavigationOnClickListener {
            binding.drawerLayout.open()
        }

        // A null tint list leaves menu icons in their own drawable colors instead of the view's
        // tint.
        binding.navView.itemIconTintList = null
        binding.navView.setNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.nav_how_to_use -> {
                    HowToUseDialog(this).show()
                }

                R.id.nav_app_language -> {
                    // Change Language
                    langSelectionDialog.show()
                }

                R.id.nav_rate -> {
                    openUrl()
                }

                R.id.nav_share -> {
                    shareIntent()
                }

                R.id.nav_privacy_policy -> {
                    openUrl(getString(R.string.privacy_policy_url))
                }
            }

            // Every item, matched or not, closes the drawer, and returning true marks the
            // selection as handled.
            binding.drawerLayout.close()
            true
        }


        with(binding.contentMain) {


            // Subscribers see the rate card and animation in place of the remove-ads card.
            // Otherwise the layout's own visibility is left unchanged.
            if (BillingControls.isAnySubscribed(this@MainActivity)) {
                rateUsCard.visibility = View.VISIBLE
                removeAdsCard.visibility = View.GONE
                animationView.visibility = View.VISIBLE
            }
            chatTranslationCard.setOnClickListener(this@MainActivity)
            textTranslatorCard.setOnClickListener(this@MainActivity)
            directMessageCard.setOnClickListener(this@MainActivity)
            noOfMessagesCard.setOnClickListener(this@MainActivity)
            rateUsCard.setOnClickListener(this@MainActivity)
            removeAdsCard.setOnClickListener(this@MainActivity)
        }

    }

    /**
     * Built lazily, so the language list is only loaded when the drawer item is first tapped. The
     * same instance is then reused.
     */
    private val langSelectionDialog: LangSelectionDialog by lazy {
        LangSelectionDialog(this, LangManager.getLocaleLanguages()).apply {
            onLangClick = { langModel, _ ->
                this@MainActivity.saveLanguage(langModel.code, true)
            }
        }
    }


    override fun onClick(view: View?) {

        // Everything except the rate and remove-ads cards shows an interstitial
        val isCardClick = when (view?.id) {
            R.id.chatTranslationCard -> {
                startActivity(Intent(this, ChatTranslationActivity::class.java))
                true
            }

            R.id.textTranslatorCard -> {
                startActivity(Intent(this, TextTranslatorActivity::class.java))
                true
            }

            R.id.directMessageCard -> {
                startActivity(Intent(this, DirectMessageActivity::class.java))
                true
            }

            // When the accessibility service is off, this card falls back to the chat translation
            // screen instead of screen translation.
            R.id.noOfMessagesCard -> {
                if (isAccessibilitySettingsOn()) {
                    startActivity(Intent(this, ScreenTranslationActivity::class.java))
                } else {
                    startActivity(Intent(this, ChatTranslationActivity::class.java))
                }
                true
            }

            R.id.rateUsCard -> {
                rateOrExitDialog.show()
                false
            }

            R.id.removeAdsCard -> {
                subsDialog.show()
                false
            }


            else -> true
        }
        // A null or unrecognized view id also falls to true, so it still triggers an interstitial.
        if (isCardClick)
            InterstitialAdAdmob.showInterstitial(this)
    }

}
