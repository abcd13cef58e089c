/*
 * Declares one file-private string constant, MEDIA_ID_ARG, for this file.
 */
package com.example.android.uamp.fragments

private const val MEDIA_ID_ARG = "com.example.android.uamp.fragments.MediaItemFragment.MEDIA_ID"
