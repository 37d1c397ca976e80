package com.example.translator.ads.admob

import android.app.Activity
import com.example.translator.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * Loads a rewarded ad on demand and shows it at once; onRewarded runs when the user earns the
 * reward. A failed load grants nothing.
 */
object RewardedAdmob {
    fun loadAndShowRewarded(activity: Activity, onRewarded: () -> Unit) {
        RewardedAd.load(
            activity,
            activity.getString(R.string.admob_rewarded),
            AdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    ad.show(activity) { onRewarded() }
                }
            })
    }
}
