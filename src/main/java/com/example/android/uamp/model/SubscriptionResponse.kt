package com.example.android.uamp.model

import com.google.gson.annotations.SerializedName

/** The user's subscription; the dates are ISO local date-times (yyyy-MM-dd'T'HH:mm:ss). */
data class SubscriptionResponse(
    val id: Int,
    @SerializedName("product_id") val productId: Int,
    val status: String,
    @SerializedName("date_created") val dateCreated: String?,
    @SerializedName("next_payment_date") val nextPaymentDate: String?
)
