/*
 * Defines one Long constant, five, used as a download timeout.
 */
package com.example.android.uamp.media.library

const val DOWNLOAD_TIMEOUT_SECONDS = 5L
