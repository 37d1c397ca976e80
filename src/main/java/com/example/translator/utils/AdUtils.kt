/*
 * Extension helpers that decide whether an ad is shown on a screen and which one. Each entry point
 * first checks BillingControls.isAnySubscribed and then preference flags read with a default of
 * true, so a missing flag counts as on. Native ads try Admob first and fall back to the Max loader
 * when loading fails, or go straight to Max when the Admob id is -1.
 */
package com.example.translator.utils

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.example.translator.App
import com.example.translator.R
import com.example.translator.ads.admob.InterstitialAdAdmob
import com.example.translator.ads.admob.NativeAdsAdmob
import com.example.translator.ads.max.MaxBanner
import com.example.translator.ads.max.MaxInterstitial
import com.example.translator.models.AdData
import com.example.translator.ads.max.MaxNative
import com.example.translator.ui.activity.ChatTranslationActivity
import com.example.translator.ui.activity.DirectMessageActivity
import com.example.translator.ui.activity.MainActivity
import com.example.translator.ui.activity.ScreenTranslationActivity
import com.example.translator.ui.activity.TextTranslatorActivity
import com.example.translator.utils.billing.BillingControls
import com.example.translator.utils.exfuns.changeViewWidthHeight
import com.example.translator.utils.exfuns.pixelsToDp

/**
 * Maps the current screen to its preference key and two ad string resources; MainActivity's entry
 * has -1 where the others have an Admob resource, and any other activity gets null.
 */
fun Activity.getAddData(): AdData? {
    return when (this) {
        is MainActivity -> AdData("show_main_native", -1, R.string.max_native_main)
        is ChatTranslationActivity -> AdData(
            "show_chat_translator_native",
            R.string.chat_translator_native,
            R.string.max_native_chat_translator
        )
        is ScreenTranslationActivity -> AdData(
            "show_translator_native",
            R.string.screen_translator_native,
            R.string.max_native_screen_translator
        )
        is TextTranslatorActivity -> AdData(
            "show_translator_native",
            R.string.admob_translator_native,
            R.string.max_native_translator
        )
        is DirectMessageActivity -> AdData(
            "show_translator_native",
            R.string.direct_message_native,
            R.string.max_native_direct_message
        )
        else -> null
    }
}

/**
 * Subscribers get adLayout hidden if the view exists; other users get the native ad from
 * getAddData, and screens with no entry get nothing.
 */
fun Activity.handleNativeAd() {
    if (!BillingControls.isAnySubscribed(this)) {
        getAddData()?.run {
            this@handleNativeAd.showNativeWithRemoteConfig(
                remotePrefValue,
                Pair(admobNativeId, applovinNativeId)
            )
        }
    } else {
        val adLayout = findViewById<FrameLayout?>(R.id.adLayout)
        adLayout?.visibility = View.GONE
    }
}

fun Activity.loadAppOpen(prefValue: String) {

    // Runs only for non-subscribers whose flag is on, and shows the ad only if it is still
    // available once loading ends; failures are ignored, and nothing happens when openApp is null.
    if (!BillingControls.isAnySubscribed(this) && getMyPrefs(this).getBoolean(prefValue, true)) {
        (application as App).let { app ->
            app.openApp?.let {
                it.loadAppOpenAd(onLoaded = {
                    if (it.isAdAvailable) {
                        it.showAdIfAvailable()
                    }
                }, onFailed = {})
            }
        }
    }
}

fun FrameLayout.loadMaxBanner() {
    MaxBanner.createBannerAd(context, this, R.string.max_banner)
    // getDimension returns pixels, which are turned into dp before the frame height is set.
    val margin = context.resources.getDimension(R.dimen.max_banner_height)
    changeViewWidthHeight(height = margin.pixelsToDp(context))
}

fun Context.putNativeInFrame(adView: FrameLayout, nativeFrame: FrameLayout? = null) {
    // An explicit frame wins; otherwise an Activity's nativeFrame is used, and a non-Activity
    // context with no frame throws.
    val frame =
        nativeFrame ?: (if (this is Activity) findViewById<FrameLayout>(R.id.nativeFrame) else null)
        ?: throw NullPointerException("Provide ad frame for non activity classes")
    frame.removeAllViews()
    frame.addView(adView)
}

fun Activity.showChatTranslatorInterstitial(prefValue: String, isPreLoad: Boolean = false) {
    if (!BillingControls.isAnySubscribed(this)) {
        // Admob is used whenever its flag is on, and Max only when that flag is off and
        // show_max_interstitial is on; isPreLoad only loads the ad and does not show it.
        if (getMyPrefs(this).getBoolean(prefValue, true)) {
            if (isPreLoad) {
                InterstitialAdAdmob.loadInterstitialAd(this)
            } else {
                InterstitialAdAdmob.loadAndShowInterstitial(this)
            }
        } else if (getMyPrefs(this).getBoolean("show_max_interstitial", true)) {
            MaxInterstitial.createMaxInterstitial(this)
        }
    }
}

fun FrameLayout.showChatWindowAd() {

    // Hidden for subscribers or once a reward is claimed; otherwise the frame is emptied before a
    // format is chosen.
    if (BillingControls.isAnySubscribed(context) || isRewardClaimed(context)) {
        visibility = View.GONE
        return
    } else {
        visibility = View.VISIBLE
        removeAllViews()
    }
    when {
        getMyPrefs(context).getBoolean(
            "show_chat_native",
            true
        ) -> {
            // This branch only sets the height to 110 and then goes on to add the placeholder
            // below.
            changeViewWidthHeight(height = 110f)
            // Banner fallback is prepared but never handed to a native loader
            val showBanner = { loadMaxBanner() }
        }
        getMyPrefs(context).getBoolean("show_chat_banner", true) -> {
            loadMaxBanner()
        }
        else -> {
            visibility = View.GONE
            return
        }
    }
    // The native and banner branches both end here and add the small placeholder after any banner
    // view.
    addView(LayoutInflater.from(context).inflate(R.layout.layout_nativead_small_placeholder, null))
}

fun Context.showNativeWithRemoteConfig(
    prefValue: String,
    adId: Pair<Int, Int>,
    nativeFrame: FrameLayout? = null,
    isSmall: Boolean = true
) {

    val showMaxNative = {
        MaxNative.loadNativeAd(this, nativeFrame, adId.second)
    }
    // An Admob id of -1 skips both the preference check and Admob and goes straight to Max.
    if (adId.first == -1) {
        showMaxNative()
        return
    }

    // When the flag is off nothing loads, not even Max; a failed Admob load falls back to Max.
    if (getMyPrefs(this)
            .getBoolean(prefValue, true)
    ) {
        with(NativeAdsAdmob) {
            this@showNativeWithRemoteConfig.loadSimpleNative(
                adId.first,
                onLoaded = {
                    NativeAdsAdmob.showLoadedAd(this@showNativeWithRemoteConfig, it, nativeFrame, isSmall)
                },
                onFailed = {
                    showMaxNative()
                })
        }
    }
}
