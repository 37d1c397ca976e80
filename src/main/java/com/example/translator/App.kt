package com.example.translator

import android.app.Application
import android.content.Context
import android.support.multidex.MultiDex
import com.applovin.sdk.AppLovinSdk
import com.example.translator.ads.admob.AppOpenAdManager
import com.example.translator.utils.billing.BillingControls
import com.example.translator.utils.getAppModule
import com.google.android.gms.ads.MobileAds
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin

/**
 * Application subclass that sets up dependency injection and, for users without a subscription,
 * the ad SDKs.
 */
class App : Application() {

    var openApp: AppOpenAdManager? = null

    override fun onCreate() {

        super.onCreate()


        // Koin starts before the subscription check, so injection works for subscribed users too.
        startKoin {
            androidLogger()
            androidContext(this@App)
            modules(getAppModule())
        }
        // Returning here skips all ad SDK setup, so openApp stays null for subscribed users.
        if (BillingControls.isAnySubscribed(this)){
            return
        }
        MobileAds.initialize(this)
        openApp = AppOpenAdManager(this)
        AppLovinSdk.getInstance(this).mediationProvider = "max"
        AppLovinSdk.initializeSdk(this)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs in attachBaseContext so the secondary dex files load before onCreate.
        MultiDex.install(this)
    }

}
