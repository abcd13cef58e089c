/*
 * Gives MediaMetadataCompat.Builder property syntax, so a builder can be filled with assignments
 * in an apply block. Each setter puts its value under one metadata key. Each getter throws and is
 * deprecated at error level, so any read fails to compile, since Kotlin has no set-only var. The
 * flags key is a custom key that holds an Int as a long. A nullable String also gets a toUri that
 * maps null to Uri.EMPTY.
 */
package com.example.android.uamp.media.extensions

import android.net.Uri
import android.support.v4.media.MediaMetadataCompat

/**
 * Writable fields of [MediaMetadataCompat.Builder]. The builder keeps no readable state, so
 * reading one of them is an error.
 */
private const val WRITE_ONLY = "MediaMetadataCompat.Builder fields can only be set"

/** The key of the [android.support.v4.media.MediaBrowserCompat.MediaItem] flags. */
const val METADATA_KEY_UAMP_FLAGS = "com.example.android.uamp.media.METADATA_KEY_UAMP_FLAGS"

/**
 * Writing id = "x" puts "x" under METADATA_KEY_MEDIA_ID, and each property below follows the same
 * pattern.
 */
var MediaMetadataCompat.Builder.id: String
    /**
     * The error level turns a read into a compile error, and the throw covers any read that still
     * reaches run time.
     */
    @Deprecated(WRITE_ONLY, level = DeprecationLevel.ERROR)
    get() = throw UnsupportedOperationException(WRITE_ONLY)
    set(value) {
        putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, value)
    }

var MediaMetadataCompat.Builder.title: String
    @Deprecated(WRITE_ONLY, level = DeprecationLevel.ERROR)
    get() = throw UnsupportedOperationException(WRITE_ONLY)
    set(value) {
        putString(MediaMetadataCompat.METADATA_KEY_TITLE, value)
    }

var MediaMetadataCompat.Builder.artist: String
    @Deprecated(WRITE_ONLY, level = DeprecationLevel.ERROR)
    get() = throw UnsupportedOperationException(WRITE_ONLY)
    set(value) {
        putString(MediaMetadataCompat.METADATA_KEY_ARTIST, value)
    }

var MediaMetadataCompat.Builder.genre: String
    @Deprecated(WRITE_ONLY, level = DeprecationLevel.ERROR)
    get() = throw UnsupportedOperationException(WRITE_ONLY)
    set(value) {
        putString(MediaMetadataCompat.METADATA_KEY_GENRE, value)
    }

var MediaMetadataCompat.Builder.mediaUri: String
    @Deprecated(WRITE_ONLY, level = DeprecationLevel.ERROR)
    get() = throw UnsupportedOperationException(WRITE_ONLY)
    set(value) {
        // The address is stored as text, not parsed into a Uri.
        putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, value)
    }

var MediaMetadataCompat.Builder.albumArtUri: String
    @Deprecated(WRITE_ONLY, level = DeprecationLevel.ERROR)
    get() = throw UnsupportedOperationException(WRITE_ONLY)
    set(value) {
        putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, value)
    }

var MediaMetadataCompat.Builder.flag: Int
    @Deprecated(WRITE_ONLY, level = DeprecationLevel.ERROR)
    get() = throw UnsupportedOperationException(WRITE_ONLY)
    set(value) {
        // The Int is widened and stored with putLong, so it is read back as a long under
        // METADATA_KEY_UAMP_FLAGS.
        putLong(METADATA_KEY_UAMP_FLAGS, value.toLong())
    }

var MediaMetadataCompat.Builder.displayTitle: String
    @Deprecated(WRITE_ONLY, level = DeprecationLevel.ERROR)
    get() = throw UnsupportedOperationException(WRITE_ONLY)
    set(value) {
        putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, value)
    }

var MediaMetadataCompat.Builder.displaySubtitle: String
    @Deprecated(WRITE_ONLY, level = DeprecationLevel.ERROR)
    get() = throw UnsupportedOperationException(WRITE_ONLY)
    set(value) {
        putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, value)
    }

/** Setting a download status gives the item's description an extras bundle. */
var MediaMetadataCompat.Builder.downloadStatus: Long
    @Deprecated(WRITE_ONLY, level = DeprecationLevel.ERROR)
    get() = throw UnsupportedOperationException(WRITE_ONLY)
    set(value) {
        // The Builder checks the types of its known keys, and this key takes a long, so putString
        // here would throw.
        putLong(MediaMetadataCompat.METADATA_KEY_DOWNLOAD_STATUS, value)
    }

/** A missing text gives [Uri.EMPTY]. */
fun String?.toUri(): Uri = this?.let { Uri.parse(it) } ?: Uri.EMPTY
