/*
 * Callback receiving a connection status flag plus billing response code.
 */
package com.example.translator.utils.billing

interface BillingClientConnectionListener {
    fun onConnected(status: Boolean, billingResponseCode: Int)
}
