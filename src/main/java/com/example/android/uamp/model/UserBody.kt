/*
 * Mirrors the backend's user: a nullable name and roles, a feedback flag, and a nested profile.
 */
package com.example.android.uamp.model

import com.google.gson.annotations.SerializedName

/** A user as the backend keeps it. */
data class UserBody(
    val name: String?,
    val roles: List<String>?,
    val feedbackOptIn: Boolean,
    val profile: Profile
) {
    /**
     * The two snake_case JSON names are mapped by SerializedName, and the other fields match by
     * their own names.
     */
    data class Profile(
        val age: String?,
        val country: String?,
        val gender: String?,
        @SerializedName("favorite_artists") val favoriteArtists: List<String>?,
        @SerializedName("blocked_users") val blockedUsers: List<BlockedUser>?
    )
}
