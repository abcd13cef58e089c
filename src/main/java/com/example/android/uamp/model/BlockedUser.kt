/*
 * Pairs a numeric user id with a nullable username, as UserBody's profile lists them.
 */
package com.example.android.uamp.model

data class BlockedUser(val userId: Int, val username: String?)
