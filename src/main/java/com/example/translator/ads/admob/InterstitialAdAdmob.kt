/*
 * Shares one interstitial and one pending callback across the whole process. loadInterstitialAd
 * fills the slot and showInterstitial takes the ad out before showing it. Every end of the flow
 * goes through onAdDone: dismissed, failed to show, or nothing to show. A caller registers the
 * listener before calling showInterstitial so that onAdDone finds it.
 */
package com.example.translator.ads.admob

import android.app.Activity
import com.example.translator.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Holds one preloaded interstitial. The dismiss listener runs once, after the ad closes or when
 * there is no ad to show, and is then cleared.
 */
object InterstitialAdAdmob {
    private var interstitialAd: InterstitialAd? = null
    /**
     * Each setGlobalAdDismissListener call replaces it, so a listener not yet run is dropped.
     */
    private var globalAdDismissListener: (() -> Unit)? = null

    fun setGlobalAdDismissListener(listener: () -> Unit) {
        globalAdDismissListener = listener
    }

    fun loadInterstitialAd(activity: Activity, onLoaded: () -> Unit = {}) {
        InterstitialAd.load(
            activity,
            activity.getString(R.string.admob_interstitial),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                    onLoaded()
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    interstitialAd = null
                }
            })
    }

    fun loadAndShowInterstitial(activity: Activity) {
        // If the load fails, nothing is shown and the dismiss listener doesn't run.
        loadInterstitialAd(activity) { showInterstitial(activity) }
    }

    // Without a loaded ad the fallback (e.g. the MAX interstitial) runs instead.
    fun showInterstitial(activity: Activity, onNotLoaded: (() -> Unit)? = null) {
        val ad = interstitialAd
        if (ad == null) {
            onNotLoaded?.invoke()
            onAdDone()
            return
        }
        // Emptying the slot first keeps a later call from showing this ad again.
        interstitialAd = null
        // Set before show so that both dismissal and a failed show reach onAdDone.
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() = onAdDone()
            override fun onAdFailedToShowFullScreenContent(adError: AdError) = onAdDone()
        }
        ad.show(activity)
    }

    private fun onAdDone() {
        // Runs before clearing, so a listener set from inside this one is cleared at once.
        globalAdDismissListener?.invoke()
        globalAdDismissListener = null
    }
}
