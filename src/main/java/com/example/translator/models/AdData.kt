package com.example.translator.models

/**
 * admobNativeId and applovinNativeId are string resource ids of ad units; -1 means no AdMob unit.
 */
data class AdData(val remotePrefValue: String, val admobNativeId: Int, val applovinNativeId: Int)
