package com.example.android.uamp.model

/** The users who signed up with this user's publisher id as their promo code. */
data class ReferralCountResponse(val publisherId: String?, val count: Int, val users: List<User>?) {
    data class User(val username: String?)
}
