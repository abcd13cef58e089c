/*
 * Has no fields, so a successful call carries nothing further.
 */
package com.example.android.uamp.model

class ValidateCodeResponse
