package com.example.android.uamp.utils

import com.example.android.uamp.api.ApiClient
import com.example.android.uamp.model.ApiErrorResponse
import com.example.android.uamp.model.ApiResponse
import com.example.android.uamp.model.UpdateProfileResponse
import com.example.android.uamp.model.UserBody
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reads and updates the logged-in user on the backend. Callbacks arrive on the main thread; a
 * refused call reaches onError with the backend's error text as the message.
 */
class UserDetails {

    fun interface OnProfileUpdated {
        fun onUpdated(response: UpdateProfileResponse)
    }

    fun interface OnError {
        fun onError(error: Throwable)
    }

    fun getUserDetails(userId: Int, token: String, onSuccess: (UserBody) -> Unit, onError: (Throwable) -> Unit) {
        ApiClient.create_InstanceAuth(token).getUser(userId).enqueue(callback(onSuccess, onError))
    }

    /** Sends the body's fields (nickname, feedbackOptIn, profile); the backend keeps the others. */
    fun updateUserProfile(userId: Int, token: String, body: JsonObject, onSuccess: OnProfileUpdated, onError: OnError) {
        ApiClient.create_InstanceAuth(token).updateProfile(userId, body)
            .enqueue(callback(onSuccess::onUpdated, onError::onError))
    }

    private fun <T> callback(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) = object : Callback<ApiResponse<T>> {
        override fun onResponse(call: Call<ApiResponse<T>>, response: Response<ApiResponse<T>>) {
            val body = response.body()?.takeIf { response.isSuccessful && it.success == true }?.body
            if (body != null) {
                onSuccess(body)
            } else {
                val error = runCatching {
                    Gson().fromJson(response.errorBody()?.string(), ApiErrorResponse::class.java)?.error
                }.getOrNull()
                onError(Exception(error ?: "HTTP ${response.code()}"))
            }
        }

        override fun onFailure(call: Call<ApiResponse<T>>, t: Throwable) = onError(t)
    }

    companion object {
        /** The roles of the paid tier. */
        private val PAID_ROLES = setOf("subscriber", "premium")

        /** The user_role preference (a JSON array of roles); "" or bad text gives no roles. */
        @JvmStatic
        fun parseRolesJson(json: String?): List<String> = try {
            Gson().fromJson<List<String>>(json, object : TypeToken<List<String>>() {}.type) ?: emptyList()
        } catch (e: JsonParseException) {
            emptyList()
        }

        @JvmStatic
        fun isPremium(roles: List<String>?): Boolean = roles.orEmpty().any { it in PAID_ROLES }
    }
}
