/*
 * Holds the views of one station button and the item most recently given to bind. The adapter
 * calls bind on every refresh. The click listener, installed once in init, reports whatever item
 * that last bind stored.
 */
package com.example.android.uamp.adapters

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.android.uamp.databinding.FragmentWoodSkinStationButtonsBinding
import com.example.android.uamp.models.MediaItemData

class WoodSkinStationButtonViewHolder (val binding: FragmentWoodSkinStationButtonsBinding,itemClickedListener: (MediaItemData) -> Unit):
    RecyclerView.ViewHolder(binding.root){

    var item: MediaItemData? = null
    var layout: LinearLayout = binding.layout
    var relativeUp: RelativeLayout = binding.relativeUp
    var imgPlus: ImageView = binding.imgPlus
    val albumArt: ImageView = binding.albumArt
    val buttonText: TextView = binding.buttonText
    var imgToggle: ImageView = binding.imgToggle

    init {
        // Taps before the first bind do nothing, because item is still null.
        itemView.setOnClickListener{
            item?.let {
                itemClickedListener(it)
            }
        }
    }

    fun bind(mediaItem: MediaItemData) {
        item = mediaItem
    }

}
