package com.example.translator.ads.fb

import android.content.Context
import android.util.Log

import com.example.translator.R
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener

object InterstitialFBAds {

    private var interstitialAdFb: InterstitialAd? = null
    val fbAd: InterstitialAd ?
        get() = interstitialAdFb
    var adListener: InterstitialAdListener? = null
  /**
   * Each call replaces the stored ad and listener; an earlier ad is no longer reachable through
   * fbAd.
   */
  fun setupFacebookAd(context: Context, onAdDismiss: (() -> Unit)? = null){
        interstitialAdFb = InterstitialAd(
            context,
            context.getString(R.string.fb_interstitial_id)
        )
        // Set listeners for the Interstitial Ad
        adListener = object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {

            }

            // Calls onAdDismiss before loading the next ad; adListener here reads the property, so
            // a later setupFacebookAd call's listener is used.
            override fun onInterstitialDismissed(ad: Ad?) {
                onAdDismiss?.invoke()  //invoke the callback method
                interstitialAdFb?.let { it.loadAd(it.buildLoadAdConfig().withAdListener(adListener).build()) }
            }

            override fun onError(ad: Ad, adError: AdError) {
                Log.e("FaceBookError", "${adError.errorCode}${adError.errorMessage}")
            }

            override fun onAdLoaded(ad: Ad) {

            }

            override fun onAdClicked(ad: Ad) {
                // Ad clicked callback
            }

            override fun onLoggingImpression(ad: Ad) {
                // Ad impression logged callback
            }
        }

        // Load the ad with the listener attached
        interstitialAdFb?.let { it.loadAd(it.buildLoadAdConfig().withAdListener(adListener).build()) }
    }
    /**
     * Does nothing when no ad is loaded, so onAdDismiss is not invoked in that case.
     */
    fun showFbInterstitial(){
        if (interstitialAdFb?.isAdLoaded == true) {
            interstitialAdFb?.show()
        }
    }
}
