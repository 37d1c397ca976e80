// Stand-in for Google Play Billing (a billing service, not served here): it connects, owns no
// purchases and every purchase flow ends cancelled, unpaid. Only a test may add to
// BillingClient.testPurchases; those are then owned and bought. Called members only.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

private fun post(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post(block)
}

private val ok = BillingResult(BillingClient.BillingResponseCode.OK)

class BillingClient private constructor(private val purchasesListener: PurchasesUpdatedListener) {

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
    }

    object SkuType {
        const val SUBS = "subs"
    }

    fun startConnection(listener: BillingClientStateListener) = post { listener.onBillingSetupFinished(ok) }

    fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) =
        post { listener.onSkuDetailsResponse(ok, params.skusList.map { SkuDetails(it) }) }

    fun queryPurchasesAsync(skuType: String, listener: PurchasesResponseListener) =
        post { listener.onQueryPurchasesResponse(ok, testPurchases.toList()) }

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val bought = testPurchases.filter { params.skuDetails.sku in it.products }
        post {
            if (bought.isEmpty()) purchasesListener.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED), null)
            else purchasesListener.onPurchasesUpdated(ok, bought)
        }
        return ok
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) =
        post { listener.onAcknowledgePurchaseResponse(ok) }

    class Builder(context: Context) {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun enablePendingPurchases() = this
        fun build() = BillingClient(listener!!)
    }

    companion object {
        /** Test hook: purchases the account owns. Nothing in the app sets it. */
        @JvmField
        val testPurchases = mutableListOf<Purchase>()

        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)
    }
}

class BillingResult(val responseCode: Int)

class Purchase(
    val products: List<String>,
    val purchaseToken: String = "test-token",
    val purchaseState: Int = PurchaseState.PURCHASED,
    val isAcknowledged: Boolean = false
) {
    object PurchaseState {
        const val PURCHASED = 1
    }
}

class SkuDetails(val sku: String, val price: String = "")

class SkuDetailsParams(val skusList: List<String>) {
    class Builder {
        private var skus = listOf<String>()
        fun setSkusList(skus: List<String>) = apply { this.skus = skus }
        fun setType(type: String) = this
        fun build() = SkuDetailsParams(skus)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class BillingFlowParams(val skuDetails: SkuDetails) {
    class Builder {
        private var details: SkuDetails? = null
        fun setSkuDetails(details: SkuDetails) = apply { this.details = details }
        fun build() = BillingFlowParams(details!!)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class AcknowledgePurchaseParams(val purchaseToken: String) {
    class Builder {
        private var token = ""
        fun setPurchaseToken(token: String) = apply { this.token = token }
        fun build() = AcknowledgePurchaseParams(token)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

fun interface SkuDetailsResponseListener {
    fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: List<SkuDetails>?)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: BillingResult)
}
