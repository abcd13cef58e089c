package com.example.android.uamp.model

/** The backend's envelope: a success flag and the answer's body. */
data class ApiResponse<T>(val success: Boolean?, val body: T?)
