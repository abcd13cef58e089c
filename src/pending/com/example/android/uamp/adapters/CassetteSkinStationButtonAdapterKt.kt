@file:JvmName("CassetteSkinStationButtonAdapterKt")

package com.example.android.uamp.adapters

import android.content.SharedPreferences
import android.util.DisplayMetrics

/**
 * Top-level state shared across adapter instances and holders; the last writer wins for every
 * later bind.
 */
private var width: Int = 0
private var width2: Int = 0
private var metrics: DisplayMetrics? = null
private var colors: Array<Int?> = arrayOfNulls(0)
var pref: SharedPreferences? = null
private var et: SharedPreferences.Editor? = null
var screenwidth = 0
private var screenHalf = 0
var screenheight = 0
var skin = "no_skin"
var buttonStyle: Int? = 0
var buttonLayout: Int? = 0
var buttonColor: Int = 0
var orientation: Int? = 0
var bgcolor: Int = 0
var boxcolor: Int = 0
var strockcolor: Int = -1
