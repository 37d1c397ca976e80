// Stand-in for the AppLovin MAX ad types (not served here): every load answers "no fill" through
// the SDK's failure callback, posted on the main looper like a network answer.
package com.applovin.mediation

import android.os.Handler
import android.os.Looper

interface MaxAd

interface MaxError {
    val code: Int
    val message: String
}

interface MaxAdListener {
    fun onAdLoaded(ad: MaxAd)
    fun onAdDisplayed(ad: MaxAd)
    fun onAdHidden(ad: MaxAd)
    fun onAdClicked(ad: MaxAd)
    fun onAdLoadFailed(adUnitId: String, error: MaxError)
    fun onAdDisplayFailed(ad: MaxAd, error: MaxError)
}

interface MaxAdViewAdListener : MaxAdListener {
    fun onAdExpanded(ad: MaxAd)
    fun onAdCollapsed(ad: MaxAd)
}

// MaxErrorCode.NO_FILL is 204.
internal fun postNoFill(onFailed: (MaxError) -> Unit) {
    Handler(Looper.getMainLooper()).post {
        onFailed(object : MaxError {
            override val code = 204
            override val message = "No Fill"
        })
    }
}
