// Stand-in for the AppLovin MAX banner and interstitial (not served here): no ad ever loads.
package com.applovin.mediation.ads

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.postNoFill

class MaxAdView(private val adUnitId: String, context: Context) : FrameLayout(context) {
    private var listener: MaxAdViewAdListener? = null

    fun setListener(listener: MaxAdViewAdListener?) {
        this.listener = listener
    }

    fun loadAd() = postNoFill { listener?.onAdLoadFailed(adUnitId, it) }
}

// Loads never fill, so the ad is never ready.
class MaxInterstitialAd(adUnitId: String, activity: Activity) {
    val isReady: Boolean
        get() = false

    fun loadAd() {}
    fun showAd() {}
}
