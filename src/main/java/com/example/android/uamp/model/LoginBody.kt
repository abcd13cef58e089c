package com.example.android.uamp.model

/** What login and sign-up answer: the token for later calls and the user the app stores. */
data class LoginBody(val token: String?, val userId: Int, val name: String?, val roles: List<String>?)
