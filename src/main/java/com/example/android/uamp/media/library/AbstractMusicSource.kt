package com.example.android.uamp.media.library

import android.support.v4.media.MediaMetadataCompat

const val STATE_INITIALIZING = 1
const val STATE_INITIALIZED = 2
const val STATE_ERROR = 3

/**
 * A catalog of playable items that loads itself, and whose items can be replaced in place.
 */
abstract class AbstractMusicSource : Iterable<MediaMetadataCompat> {

    /** One of [STATE_INITIALIZING], [STATE_INITIALIZED] and [STATE_ERROR]. */
    var state = STATE_INITIALIZING

    abstract fun getCatalog(): List<MediaMetadataCompat>

    abstract suspend fun load()

    abstract fun replace(item: MediaMetadataCompat)
}
