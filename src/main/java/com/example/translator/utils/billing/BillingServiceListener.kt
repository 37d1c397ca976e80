/*
 * Price-update callback; its empty default body makes overriding optional.
 */
package com.example.translator.utils.billing

interface BillingServiceListener {

    fun onPricesUpdated(iapKeyPrices: MutableMap<String, DataWrappers.SkuDetails>) {}
}
