/*
 * Holds the views of one inflated media tile so the adapter can reach them directly, and forwards
 * clicks on the tile's root to the listener.
 */
package com.example.android.uamp.adapters

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.android.uamp.databinding.FragmentMediaitemBinding
import com.example.android.uamp.models.MediaItemData

class MediaViewHolder(private val binding: FragmentMediaitemBinding, itemClickedListener: (MediaItemData) -> Unit) : RecyclerView.ViewHolder(binding.root) {
    var layout: RelativeLayout = binding.layout
    var relativeUp: RelativeLayout = binding.relativeUp
    var relative: RelativeLayout = binding.relative
    var imgPlus: ImageView  = binding.imgPlus
    val titleView: TextView = binding.title
    val tvName: TextView = binding.tvName
    val tvNum: TextView = binding.tvNum
    val albumArt: ImageView = binding.albumArt
    var item: MediaItemData? = null


    init {
        // A click is forwarded only when item is non-null; clicks on the inner layout go to the
        // listener that the adapter sets.
        binding.root.setOnClickListener {
            item?.let {
                itemClickedListener(it)
            }
        }
    }
    
    /**
     * This sets only the name label; the adapter fills the remaining views and may overwrite this
     * text.
     */
    fun bind(mediaItem: MediaItemData) {
        with(binding) {
            binding.tvName.text = mediaItem.title
        }
    }
}
