@file:JvmName("SpaceageSkinStationButtonAdapterKt")

package com.example.android.uamp.adapters

import android.content.SharedPreferences
import android.graphics.Color
import android.util.DisplayMetrics

/**
 * Top-level state shared by every station button adapter. It is written while view holders are
 * created and read while they are bound.
 */
var screenwidth = 0
var screenheight = 0
var bgcolor = 0
var boxcolor = 0
var buttonColor = 0
var orientation: Int? = 0
private var screenHalf = 0
var buttonStyle: Int? = 0
var buttonLayout: Int? = 0
var strockcolor = Color.parseColor("#00AEEF")
private var width: Int = 0
private var width2: Int = 0
private lateinit var metrics: DisplayMetrics
private var colors: Array<Int> = arrayOf()
private lateinit  var editor: SharedPreferences.Editor
var pref: SharedPreferences? = null
var skin: String = "no_skin"
