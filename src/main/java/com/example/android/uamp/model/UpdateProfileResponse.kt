/*
 * Holds the message text that UserDetails hands to OnProfileUpdated, which may be null.
 */
package com.example.android.uamp.model

data class UpdateProfileResponse(val message: String?)
