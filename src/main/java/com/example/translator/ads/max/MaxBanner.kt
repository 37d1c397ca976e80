/*
 * Creates a MAX banner for a frame and starts loading it. The view enters the frame only from
 * onAdLoaded. onAdLoadFailed hides the frame, and the other listener events do nothing.
 */
package com.example.translator.ads.max

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.example.translator.R

/**
 * A loaded banner replaces whatever the frame holds (e.g. the placeholder); a failed one hides
 * the frame.
 */
object MaxBanner {
    fun createBannerAd(context: Context, frame: FrameLayout, adUnitRes: Int = R.string.max_banner) {
        // Each call builds a new banner view for the unit in adUnitRes, which defaults to
        // max_banner.
        val adView = MaxAdView(context.getString(adUnitRes), context)
        adView.setListener(object : MaxAdViewAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                // Emptying the frame first means a repeated onAdLoaded for this view doesn't add a
                // child that already has a parent, which addView rejects.
                frame.removeAllViews()
                frame.addView(adView)
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                frame.visibility = View.GONE
            }

            override fun onAdDisplayed(ad: MaxAd) {}
            override fun onAdHidden(ad: MaxAd) {}
            override fun onAdClicked(ad: MaxAd) {}
            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}
            override fun onAdExpanded(ad: MaxAd) {}
            override fun onAdCollapsed(ad: MaxAd) {}
        })
        adView.loadAd()
    }
}
