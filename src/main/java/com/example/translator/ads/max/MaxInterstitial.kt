/*
 * Keeps one MAX interstitial per process. Each createMaxInterstitial call replaces it and starts a
 * new load. A show before any create, or before that load is ready, is skipped.
 */
package com.example.translator.ads.max

import android.app.Activity
import com.applovin.mediation.ads.MaxInterstitialAd
import com.example.translator.R

/**
 * createMaxInterstitial preloads; showMaxInterstitial shows only an ad that is ready.
 */
object MaxInterstitial {
    private var interstitialAd: MaxInterstitialAd? = null

    fun createMaxInterstitial(activity: Activity) {
        interstitialAd = MaxInterstitialAd(activity.getString(R.string.max_interstitial), activity).apply {
            loadAd()
        }
    }

    fun showMaxInterstitial() {
        interstitialAd?.let {
            if (it.isReady) it.showAd()
        }
    }
}
