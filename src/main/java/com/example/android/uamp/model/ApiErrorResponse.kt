package com.example.android.uamp.model

/** The body of a non-2xx answer: {"error": "…"}. */
data class ApiErrorResponse(val error: String?)
