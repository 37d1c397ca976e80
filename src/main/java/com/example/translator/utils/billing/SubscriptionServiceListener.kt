/*
 * Callbacks for subscription results, on top of BillingServiceListener: a restored purchase, a new
 * purchase, or an empty purchase list.
 */
package com.example.translator.utils.billing

interface SubscriptionServiceListener : BillingServiceListener {
    fun onSubscriptionRestored(purchaseInfo: DataWrappers.PurchaseInfo)

    fun onSubscriptionPurchased(purchaseInfo: DataWrappers.PurchaseInfo)

    fun onEmptyPurchasedList()
}
