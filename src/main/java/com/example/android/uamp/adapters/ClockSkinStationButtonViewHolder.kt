/*
 * Holds the views of one station button and the item last bound to it. The adapter calls bind
 * before it styles the other views. A click on the root view passes that item to the listener, and
 * does nothing before the first bind, while item is still null.
 */
package com.example.android.uamp.adapters

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.android.uamp.databinding.FragmentClockStationButtonsBinding
import com.example.android.uamp.models.MediaItemData

class ClockSkinStationButtonViewHolder(
     val binding: FragmentClockStationButtonsBinding,
    itemClickedListener: (MediaItemData) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by bind and read by the root click listener.
     */
    var item: MediaItemData? = null
    var layout: RelativeLayout = binding.layout
    var layoutIcon:RelativeLayout = binding.layoutIcon
    var relative_up: RelativeLayout = binding.relativeUp
    var relative: RelativeLayout = binding.relative
    var img_plus:ImageView= binding.imgPlus
    val titleView: TextView = binding.title
    val tv_name: TextView = binding.tvName
    val tv_num:TextView= binding.tvNum
    val albumArt:ImageView=binding.albumArt
    val buttonText:TextView=binding.buttonText
    init {
        binding.root.setOnClickListener{item?.let(itemClickedListener)}
    }
    /**
     * Sets the item and the name text. The other views are set by the adapter.
     */
    fun bind(mediaItem: MediaItemData) {
        item = mediaItem
        binding.tvName.text = mediaItem.title
    }
}
