/*
 * Fetches native ads with an AdLoader and draws a loaded one into the small placeholder layout.
 * Loading and showing are separate steps with no shared state. loadSimpleNative only reports the
 * NativeAd or a failure through its callbacks. The caller then passes that ad to showLoadedAd,
 * which fills and registers the asset views of a NativeAdView and hands it to putNativeInFrame.
 */
package com.example.translator.ads.admob

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.example.translator.databinding.LayoutNativeadSmallPlaceholderBinding
import com.example.translator.utils.putNativeInFrame
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * adId is the string resource of the ad unit. One layout serves both sizes, so isSmall and the
 * flag of the plain form change nothing.
 */
object NativeAdsAdmob {
    /**
     * Each call builds a new loader for the unit named by adId and sends one request.
     */
    fun Context.loadSimpleNative(adId: Int, onLoaded: (NativeAd) -> Unit, onFailed: () -> Unit) {
        AdLoader.Builder(this, getString(adId))
            .forNativeAd { onLoaded(it) }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    onFailed()
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /**
     * A member extension can be called only with NativeAdsAdmob as receiver in scope; this
     * overload lets callers use it directly.
     */
    fun loadSimpleNative(
        context: Context,
        adId: Int,
        isSmall: Boolean,
        onLoaded: (NativeAd) -> Unit,
        onFailed: () -> Unit
    ) = context.loadSimpleNative(adId, onLoaded, onFailed)

    fun showLoadedAd(context: Context, ad: NativeAd, nativeFrame: FrameLayout?, isSmall: Boolean) {
        val adView = NativeAdView(context)
        // Inflating with attach true puts the layout inside adView, which then wraps the whole ad.
        LayoutNativeadSmallPlaceholderBinding.inflate(LayoutInflater.from(context), adView, true).apply {
            (adHeadline as TextView).text = ad.headline
            (adCallToAction as TextView).text = ad.callToAction
            (adAdvertiser as TextView).text = ad.advertiser
            (adAppIcon as ImageView).setImageDrawable(ad.icon?.drawable)
            // A missing rating shows as 0 stars, and a missing icon clears the image.
            adStars.rating = ad.starRating?.toFloat() ?: 0f
            adView.headlineView = adHeadline
            adView.callToActionView = adCallToAction
            adView.advertiserView = adAdvertiser
            adView.iconView = adAppIcon
            adView.starRatingView = adStars
        }
        // Called after the asset views are registered so the SDK ties the ad to them.
        adView.setNativeAd(ad)
        context.putNativeInFrame(adView, nativeFrame)
    }
}
