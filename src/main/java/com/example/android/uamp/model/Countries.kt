/*
 * Holds a single nullable name, and each instance carries one name.
 */
package com.example.android.uamp.model

data class Countries(val name: String?)
