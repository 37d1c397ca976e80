// Stand-in for the AppLovin SDK (not served here): initialising does nothing; MAX loads answer "no fill".
package com.applovin.sdk

import android.content.Context

class AppLovinSdk private constructor() {
    var mediationProvider: String? = null

    companion object {
        private val instance = AppLovinSdk()

        @JvmStatic
        fun getInstance(context: Context) = instance

        @JvmStatic
        fun initializeSdk(context: Context) {
        }
    }
}
