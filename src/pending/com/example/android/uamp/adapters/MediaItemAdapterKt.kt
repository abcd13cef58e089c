@file:JvmName("MediaItemAdapterKt")

package com.example.android.uamp.adapters

import android.content.SharedPreferences

/**
 * These are file-level, so every adapter instance shares them and the last writer wins.
 */
var pref: SharedPreferences? = null
var screenheight: Int=0
var screenwidth: Int=0
var orientation : Int ? = 0
var buttonStyle : Int ? = 0
var buttonLayout : Int ? = 0
