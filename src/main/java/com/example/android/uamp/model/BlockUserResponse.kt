/*
 * Holds only a nullable message text, the one field read from this answer.
 */
package com.example.android.uamp.model

data class BlockUserResponse(val message: String?)
