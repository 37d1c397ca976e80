/*
 * The constructor opens the connection. After an OK setup, the price and owned-subscription
 * queries run asynchronously, in no fixed order. Nothing is replayed, so listeners must be added
 * before those results arrive. New purchases from the billing listener and restored ones from the
 * owned query share processPurchase and differ only in which callback fires.
 */
package com.example.translator.utils.billing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams

/**
 * Play Billing for the subscription keys: on connect it reports prices and owned subscriptions,
 * subscribe launches the purchase flow, and new purchases are acknowledged and reported.
 * Consumable keys and the licence key are taken but not used.
 */
class IapConnector(
    context: Context,
    consumableKeys: List<String> = emptyList(),
    private val subscriptionKeys: List<String> = emptyList(),
    key: String? = null,
    private val enableLogging: Boolean = false
) {
    /**
     * A listener added after the queries finish misses their results.
     */
    private val subscriptionListeners = mutableListOf<SubscriptionServiceListener>()
    /**
     * Filled by querySubscriptionDetails. It stays empty if setup or that query fails, and then
     * subscribe does nothing.
     */
    private val skuDetails = mutableMapOf<String, SkuDetails>()

    /**
     * Receives the results of launchBillingFlow. Only PURCHASED items go on, so pending ones are
     * skipped here.
     */
    private val billingClient = BillingClient.newBuilder(context).setListener { result, purchases ->
        log("purchase update: ${result.responseCode}")
        if (result.responseCode == BillingClient.BillingResponseCode.OK)
            purchases?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                ?.forEach { processPurchase(it, restored = false) }
    }.enablePendingPurchases().build()

    init {
        // A disconnect is only logged.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                log("billing setup: ${billingResult.responseCode}")
                // On any non-OK setup result neither query runs, so listeners get no prices and no
                // owned-list callback.
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
                querySubscriptionDetails()
                queryOwnedSubscriptions()
            }

            override fun onBillingServiceDisconnected() = log("billing disconnected")
        })
    }

    fun addSubscriptionListener(listener: SubscriptionServiceListener) {
        subscriptionListeners.add(listener)
    }

    private fun querySubscriptionDetails() {
        // Requests every subscription key as a SUBS product.
        val params = SkuDetailsParams.newBuilder().setSkusList(subscriptionKeys)
            .setType(BillingClient.SkuType.SUBS).build()
        billingClient.querySkuDetailsAsync(params) { result, detailsList ->
            if (result.responseCode != BillingClient.BillingResponseCode.OK) return@querySkuDetailsAsync
            // Entries are keyed by product id, so a repeated query overwrites matching ids.
            detailsList?.forEach { skuDetails[it.sku] = it }
            // Each listener gets the same fresh map of product id to formatted price, e.g.
            // "sku_monthly" to "$2.99".
            val prices = skuDetails.mapValues { DataWrappers.SkuDetails(it.value.price) }.toMutableMap()
            subscriptionListeners.forEach { it.onPricesUpdated(prices) }
        }
    }

    private fun queryOwnedSubscriptions() {
        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS) { result, purchases ->
            if (result.responseCode != BillingClient.BillingResponseCode.OK) return@queryPurchasesAsync
            val owned = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            // Fires onEmptyPurchasedList when nothing is PURCHASED, even if pending purchases
            // exist. Otherwise each owned purchase is reported as restored.
            if (owned.isEmpty()) subscriptionListeners.forEach { it.onEmptyPurchasedList() }
            else owned.forEach { processPurchase(it, restored = true) }
        }
    }

    private fun processPurchase(purchase: Purchase, restored: Boolean) {
        // Play refunds purchases not acknowledged within three days. The acknowledge result is
        // only logged, and listeners are told without waiting for it.
        if (!purchase.isAcknowledged) {
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            billingClient.acknowledgePurchase(params) { log("acknowledge: ${it.responseCode}") }
        }
        // A purchase can hold several products. Each one found in subscriptionKeys produces one
        // callback per listener.
        purchase.products.filter { it in subscriptionKeys }.forEach { sku ->
            val info = DataWrappers.PurchaseInfo(sku)
            subscriptionListeners.forEach {
                if (restored) it.onSubscriptionRestored(info) else it.onSubscriptionPurchased(info)
            }
        }
    }

    fun subscribe(activity: Activity, sku: String) {
        // Returns quietly when the prices have not loaded or the key was never queried.
        val details = skuDetails[sku] ?: return log("no details for $sku")
        billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(details).build())
    }

    // Subscriptions are cancelled in the Play Store's own page.
    fun unsubscribe(activity: Activity, sku: String) {
        // Opens the Play subscriptions page for this product and package.
        val uri = "https://play.google.com/store/account/subscriptions?sku=$sku&package=${activity.packageName}"
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    }

    private fun log(message: String) {
        // Logs only when enableLogging is set.
        if (enableLogging) Log.d("IapConnector", message)
    }
}
