@file:JvmName("ClockSkinStationButtonAdapterKt")

package com.example.android.uamp.adapters

import android.content.SharedPreferences
import android.graphics.Color
import android.util.DisplayMetrics

/**
 * File-level state shared by every adapter instance. onCreateViewHolder overwrites it and
 * onBindViewHolder reads it.
 */
private var width:Int=0
private  var width2:Int=0
 var buttonColor: Int=0
private var metrics: DisplayMetrics?=null
 private var screenHalf: Int=0
 var screenwidth: Int=0
 var screenheight: Int=0
 var pref: SharedPreferences?=null
 private var et: SharedPreferences.Editor?=null
var orientation: Int?=0
var buttonStyle: Int?=0
var buttonLayout: Int?=0
var strockcolor: Int=Color.WHITE
private var colors: Array<Int> = arrayOf()
var boxcolor: Int = 0
 var bgcolor: Int = 0
var skin: String = "no_skin"
