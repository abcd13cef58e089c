/*
 * Has no fields, so Gson ignores the answer's content.
 */
package com.example.android.uamp.model

class ResetPasswordResponse
