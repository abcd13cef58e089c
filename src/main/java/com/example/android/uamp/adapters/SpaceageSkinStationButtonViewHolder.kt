/*
 * Holds the views of one station button and the item it shows, and reports that item to the
 * adapter's listener when the root view is clicked.
 */
package com.example.android.uamp.adapters

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.android.uamp.databinding.FragmentSpaceageStationButtonsBinding
import com.example.android.uamp.models.MediaItemData

class SpaceageSkinStationButtonViewHolder(
    val binding: FragmentSpaceageStationButtonsBinding,
    itemClickedListener: (MediaItemData) -> Unit,

    ) : RecyclerView.ViewHolder(binding.root) {
    /**
     * This is null until bind runs, and a click before that does nothing.
     */
    var item: MediaItemData? = null
    var layout: RelativeLayout = binding.layout_4
    var layoutIcon: RelativeLayout = binding.layoutIcon
    var relative_up: RelativeLayout = binding.relativeUp
    var relative: RelativeLayout = binding.relative
    var img_plus: ImageView = binding.imgPlus
    val titleView: TextView = binding.title
    val tv_name: TextView = binding.tvName
    val tv_num: TextView = binding.tvNum
    val albumArt: ImageView = binding.albumArt
    val buttonText: TextView = binding.buttonText

    init {
        // The listener is set once per holder but reads item when clicked, so a recycled holder
        // reports the item it currently shows.
        binding.root.setOnClickListener {
            item?.let { itemClickedListener(it) }
        }
    }

    /**
     * Sets the item and the name. The adapter fills the number, title, artwork and icons.
     */
    fun bind(
        mediaItem: MediaItemData
    ) {
        item = mediaItem
        binding.tvName.text = mediaItem.title
    }

}
