/*
 * Loads app-open ads into a single slot and shows the held ad over the activity that last resumed.
 * Constructing the manager registers it for activity lifecycle callbacks, which keep
 * currentActivity up to date. loadAppOpenAd fills appOpenAd and showAdIfAvailable empties it, so a
 * load has to succeed before a show does anything.
 */
package com.example.translator.ads.admob

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.example.translator.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Keeps one loaded app-open ad and the resumed activity it is shown over.
 */
class AppOpenAdManager(private val app: Application) : Application.ActivityLifecycleCallbacks {
    private var appOpenAd: AppOpenAd? = null
    private var currentActivity: Activity? = null

    val isAdAvailable: Boolean
        get() = appOpenAd != null

    init {
        // Registration happens at construction, so an activity resumed earlier stays unknown until
        // it resumes again.
        app.registerActivityLifecycleCallbacks(this)
    }

    fun loadAppOpenAd(onLoaded: () -> Unit, onFailed: () -> Unit) {
        AppOpenAd.load(
            app,
            app.getString(R.string.admob_app_open),
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    // Replaces any ad still held; onAdFailedToLoad leaves a held ad in place.
                    appOpenAd = ad
                    onLoaded()
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    onFailed()
                }
            })
    }

    // An ad is shown once, then dropped.
    fun showAdIfAvailable() {
        // With no live resumed activity the ad stays held for a later call.
        val activity = currentActivity ?: return
        appOpenAd?.let {
            appOpenAd = null
            it.show(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Only the tracked activity is cleared, so destroying an older one keeps a newer host.
        if (currentActivity == activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
