/*
 * Loads a MAX native ad, renders it into the small placeholder layout and places it through
 * putNativeInFrame. A view binder maps that layout's title, advertiser, icon and call-to-action
 * ids. The loader renders into a MaxNativeAdView built from that binder.
 */
package com.example.translator.ads.max

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.example.translator.R
import com.example.translator.utils.putNativeInFrame

/**
 * The last network in the native chain: a loaded ad goes into the frame (nativeFrame of the
 * activity when null), a failed one hides that frame.
 */
object MaxNative {
    fun loadNativeAd(context: Context, nativeFrame: FrameLayout?, adUnitRes: Int) {
        val binder = MaxNativeAdViewBinder.Builder(R.layout.layout_nativead_small_placeholder)
            .setTitleTextViewId(R.id.ad_headline)
            .setAdvertiserTextViewId(R.id.ad_advertiser)
            .setIconImageViewId(R.id.ad_app_icon)
            .setCallToActionButtonId(R.id.ad_call_to_action)
            .build()
        val loader = MaxNativeAdLoader(context.getString(adUnitRes), context)
        loader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                // A null view places nothing and leaves the frame as it was.
                nativeAdView?.let { context.putNativeInFrame(it, nativeFrame) }
            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                (nativeFrame ?: (context as? Activity)?.findViewById<View>(R.id.nativeFrame))?.visibility = View.GONE
            }
        })
        // The template view carries the binder, and the loader renders the loaded ad into it.
        loader.loadAd(MaxNativeAdView(binder, context))
    }
}
