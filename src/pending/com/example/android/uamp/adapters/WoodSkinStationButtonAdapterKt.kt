@file:JvmName("WoodSkinStationButtonAdapterKt")

package com.example.android.uamp.adapters

import android.content.SharedPreferences
import android.graphics.Color

/**
 * Process-wide state, set when holders are created and read while binding.
 */
var bgcolor: Int=0
var boxcolor:Int = 0
var buttonColor:Int = 0
var pref: SharedPreferences? = null
var screenwidth: Int = 0
var orientation: Int? = 0
var buttonStyle: Int? = 0
var buttonLayout: Int? = 0
var strokeColor: Int = Color.parseColor("#00AEEF")
