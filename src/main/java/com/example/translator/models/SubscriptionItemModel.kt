package com.example.translator.models

/**
 * A feature row (desc, imageRes) or, when planName is set, a plan row.
 */
data class SubscriptionItemModel(
    val desc: String? = null,
    val imageRes: Int? = null,
    val planName: String? = null,
    val price: String? = null,
    val planDesc: String? = null,
    val discountPercent: String? = null,
    val planType: SubsPlanType? = null,
    val isSelected: Boolean = false,
    val isError: Boolean = false
)
