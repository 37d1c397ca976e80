/*
 * Plain holders that pass billing results without exposing Play Billing types.
 */
package com.example.translator.utils.billing

class DataWrappers {
    class PurchaseInfo(val sku: String)

    class SkuDetails(val price: String)
}
