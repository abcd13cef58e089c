package com.example.android.uamp.models

import androidx.recyclerview.widget.DiffUtil

/**
 * One item of the browse tree as the station buttons show it. [resId] is the play or pause icon of
 * the item now playing (0 for the others); the fields are plain values, so Gson can store it.
 */
data class MediaItemData(
    val mediaId: String?,
    val title: String?,
    val subtitle: String?,
    val albumArtUri: String?,
    val browsable: Boolean,
    val resId: Int,
    val extra: String?
) {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<MediaItemData>() {
            override fun areItemsTheSame(oldItem: MediaItemData, newItem: MediaItemData) =
                oldItem.mediaId == newItem.mediaId

            override fun areContentsTheSame(oldItem: MediaItemData, newItem: MediaItemData) =
                oldItem == newItem

            /** 1 when only [resId] changed: the adapters then skip a full rebind. */
            override fun getChangePayload(oldItem: MediaItemData, newItem: MediaItemData) =
                if (oldItem.copy(resId = newItem.resId) == newItem) 1 else null
        }
    }
}
