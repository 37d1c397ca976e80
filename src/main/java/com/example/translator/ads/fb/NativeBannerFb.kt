/*
 * Loads a Facebook native banner ad and, once it arrives, builds its view from
 * layout_native_banner_ad and places it in a container. loadFBnativeBanner creates the ad and its
 * listener. Only onAdLoaded does real work: it calls inflateAd to fill in the title, social
 * context, sponsored label and call-to-action and register them for clicks, then swaps the view
 * into the container. Load failures are only logged, so the container keeps whatever it held
 * before.
 */
package com.example.translator.ads.fb

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.example.translator.R
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeBannerAd

import java.util.ArrayList

object NativeBannerFb {

    /**
     * A null adViewBanner works only when context is an Activity whose layout has nativeFrame.
     * Each call creates a new NativeBannerAd.
     */
    fun loadFBnativeBanner(context: Context, adViewBanner: FrameLayout?) {
        val nativeBannerAd =
            NativeBannerAd(context, context.getString(R.string.fb_native_banner_id))
        val nativeAdListener: NativeAdListener = object : NativeAdListener {
            override fun onMediaDownloaded(ad: Ad?) {

            }

            override fun onError(ad: Ad?, adError: AdError?) {
                // Native ad failed to load
                Log.e("nativeBannerAd", "Native banner ad failed to load: " + adError?.errorMessage)
            }

            override fun onAdLoaded(ad: Ad) {
                // Inflated with attachToRoot false, so the view is not added until the container
                // below has been cleared. adViewBanner may be null here.
                val adView = LayoutInflater.from(context)
                    .inflate(R.layout.layout_native_banner_ad, adViewBanner, false) as NativeAdLayout
                inflateAd(context,nativeBannerAd, adView)

                // Falls back to the activity's nativeFrame when no frame was passed. The cast
                // throws if context is not an Activity, and if nativeFrame is missing the
                // container is null and the loaded ad is never shown.
                val adContainer = adViewBanner ?: (context as Activity).findViewById<FrameLayout>(R.id.nativeFrame)


                adContainer?.let {
                    it.removeAllViews()
                    // Add the ad view to your activity layout
                    it.addView(adView)
                }

            }

            override fun onAdClicked(ad: Ad) {
                // Native ad clicked
            }

            override fun onLoggingImpression(ad: Ad) {
                // Native ad impression
            }
        }

        // Load the ad with the listener attached
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig()
            .withAdListener(nativeAdListener)
            .build())

    }

     /**
      * unregisterView runs first so the ad is detached from any views it was registered with
      * before it is bound to this adView.
      */
     fun inflateAd(context: Context,nativeBannerAd: NativeBannerAd, adView: NativeAdLayout) {
        // Unregister last ad
        nativeBannerAd.unregisterView()
        // Add the AdOptionsView
        val adChoicesContainer = adView.findViewById<RelativeLayout>(R.id.ad_choices_container)
        val adOptionsView = AdOptionsView(context, nativeBannerAd, adView)
        adChoicesContainer.removeAllViews()
        adChoicesContainer.addView(adOptionsView, 0)
        // Create native UI using the ad metadata.
        val nativeAdTitle = adView.findViewById<TextView>(R.id.native_ad_title)
        val nativeAdSocialContext = adView.findViewById<TextView>(R.id.native_ad_social_context)
        val sponsoredLabel = adView.findViewById<TextView>(R.id.native_ad_sponsored_label)
        val nativeAdIconView = adView.findViewById<MediaView>(R.id.native_icon_view)
        val nativeAdCallToAction = adView.findViewById<Button>(R.id.native_ad_call_to_action)
        // Set the Text.
        nativeAdCallToAction.text = nativeBannerAd.adCallToAction
        // INVISIBLE rather than GONE keeps the button's space, so the row layout does not shift
        // when the ad has no call to action.
        nativeAdCallToAction.visibility =
            if (nativeBannerAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdTitle.text = nativeBannerAd.advertiserName
        nativeAdSocialContext.text = nativeBannerAd.adSocialContext
        sponsoredLabel.text = nativeBannerAd.sponsoredTranslation
        // Register the Title and CTA button to listen for clicks.
        val clickableViews: MutableList<View> =
            ArrayList()
        clickableViews.add(nativeAdTitle)
        clickableViews.add(nativeAdCallToAction)
        // Only the title and the button take clicks. The icon view is passed separately as the
        // ad's icon media view.
        nativeBannerAd.registerViewForInteraction(adView,nativeAdIconView,clickableViews)
    }
}
