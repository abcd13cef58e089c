/*
 * Models one station with empty-string defaults and supplies a DiffUtil callback that lets list
 * diffing match entries by shortCode.
 */
package com.example.android.uamp.media.library

import androidx.recyclerview.widget.DiffUtil

/**
 * A single station entry of a [JsonCatalog].
 */
class JsonMusic {
    var shortCode: String = ""
    var streamURL: String = ""
    var trackArtwork: String = ""
    var name: String = ""
    var title: String = ""
    var description: String = ""
    var genre: String = ""
    var preset: Int = -1
    var track: String = ""
    var artist: String = ""

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<JsonMusic>() {
            override fun areItemsTheSame(
                oldItem: JsonMusic,
                newItem: JsonMusic
            ) = oldItem.shortCode == newItem.shortCode

            // Compares only shortCode and artist, so a change to title, track or any other field
            // is not reported as a content change.
            override fun areContentsTheSame(
                oldItem: JsonMusic,
                newItem: JsonMusic
            ) = oldItem.shortCode == newItem.shortCode && oldItem.artist == newItem.artist

            // Returning null gives no partial-update payload for changed items.
            override fun getChangePayload(
                oldItem: JsonMusic,
                newItem: JsonMusic
            ): Nothing? = null
        }
    }
}
