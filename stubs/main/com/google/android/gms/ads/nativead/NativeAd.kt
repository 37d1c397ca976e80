// Stand-in for the AdMob SDK's native ad classes (not served here): no native ad is ever loaded.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout

/**
 * NativeAdView.setNativeAd has an empty body here, so no ad is ever bound to the view, unlike
 * AdMob, where it registers the ad with that view.
 */
abstract class NativeAd {
    abstract val headline: String?
    abstract val callToAction: String?
    abstract val advertiser: String?
    abstract val icon: Image?
    abstract val starRating: Double?

    abstract class Image {
        abstract val drawable: Drawable?
    }

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}

class NativeAdView(context: Context) : FrameLayout(context) {
    var headlineView: View? = null
    var callToActionView: View? = null
    var advertiserView: View? = null
    var iconView: View? = null
    var starRatingView: View? = null

    fun setNativeAd(nativeAd: NativeAd) {}
}
