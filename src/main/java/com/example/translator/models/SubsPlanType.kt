package com.example.translator.models

/**
 * Each plan carries the SKU it buys.
 */
enum class SubsPlanType(val string: String) {
    SIX_MONTH("sku_6month"),
    THREE_MONTHS("sku_3month"),
    ONE_MONTH("sku_monthly")
}
