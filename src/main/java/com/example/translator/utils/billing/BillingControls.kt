/*
 * Keeps subscription state in shared preferences as one Boolean flag per plan key, driven by a
 * single shared IapConnector. initPremium must run first: it creates the connector and registers a
 * listener whose purchase and restore callbacks set the matching flag, while an empty purchase
 * list clears all three. isAnySubscribed then reads those flags, and the Activity extensions start
 * or cancel a plan through the connector after an internet check. iapConnector and onSubscribed
 * are global mutable state, so calling initPremium again replaces the connector and its listener.
 */
package com.example.translator.utils.billing

import android.app.Activity
import android.content.Context
import com.example.translator.utils.editMyPrefs
import com.example.translator.utils.exfuns.isInternetConnected
import com.example.translator.utils.exfuns.showToast
import com.example.translator.utils.getSubscriptionPref

object BillingControls {
    var iapConnector: IapConnector? = null
    var onSubscribed : (()->Unit)? = null

    /**
     * Unknown sku values fall through the when and change nothing; this method only ever sets
     * flags to true, never clears them.
     */
    private fun updatePurchaseStatus(purchaseInfo: DataWrappers.PurchaseInfo, context: Context) {
        when (purchaseInfo.sku) {
            "sku_monthly" -> {
                editMyPrefs(context) {
                    it.putBoolean("sku_monthly", true)  // subscribed
                }
            }
            "sku_3month" -> {
                editMyPrefs(context) {
                    it.putBoolean("sku_3month", true)  // subscribed
                }
            }
            "sku_6month" -> {
                editMyPrefs(context) {
                    it.putBoolean("sku_6month", true)  // subscribed
                }
            }
        }
    }


    // init billing...
    fun initPremium(context: Context, onEmpty: (() -> Unit)? = null) {
        iapConnector = IapConnector(
            context,
            consumableKeys = listOf("sku_monthly", "sku_3month", "sku_6month"),

            subscriptionKeys = listOf("sku_monthly", "sku_3month", "sku_6month"),

            key = "YOUR_LICENSE_PUBLIC_KEY",

            enableLogging = true
        )

        iapConnector?.addSubscriptionListener(object : SubscriptionServiceListener {

            override fun onSubscriptionRestored(purchaseInfo: DataWrappers.PurchaseInfo) {
                updatePurchaseStatus(purchaseInfo, context)

            }

            override fun onSubscriptionPurchased(purchaseInfo: DataWrappers.PurchaseInfo) {
                updatePurchaseStatus(purchaseInfo, context)
                // Only fresh purchases fire onSubscribed; restores just update the stored flag.
                onSubscribed?.invoke()
            }


            // no purchases found: clear all subscription flags
            override fun onEmptyPurchasedList() {
                editMyPrefs(context) {
                    it.putBoolean("sku_monthly", false)
                    it.putBoolean("sku_6month", false)
                    it.putBoolean("sku_3month", false)
                }
                onEmpty?.invoke()
            }
        })
    }

    /**
     * Returns true if any of the three stored plan flags is true, stopping at the first hit.
     */
    fun isAnySubscribed(context: Context): Boolean {
        return getSubscriptionPref(context, "sku_monthly") ||
                getSubscriptionPref(context, "sku_6month") ||
                getSubscriptionPref(context, "sku_3month")
    }

    fun Activity.subscribe(key: String) {
        if (isInternetConnected().not()) {
            showToast("No internet connection.")
            return
        }
        // If initPremium has not run yet, the null-safe call does nothing.
        iapConnector?.subscribe(this, key)

    }

    fun Activity.unSubscribe(key: String) {
        if (isInternetConnected().not()) {
            showToast("No internet connection.")
            return
        }
        iapConnector?.unsubscribe(this, key)

    }

}
