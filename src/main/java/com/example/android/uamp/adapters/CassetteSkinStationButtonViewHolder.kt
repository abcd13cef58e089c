package com.example.android.uamp.adapters

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.android.uamp.databinding.FragmentCassetteStationButtonsBinding
import com.example.android.uamp.models.MediaItemData

/**
 * Caches view references from the binding so the adapter can update them directly on every bind.
 */
class CassetteSkinStationButtonViewHolder(
    val binding: FragmentCassetteStationButtonsBinding,
    itemClickedListener: (MediaItemData) -> Unit

) : RecyclerView.ViewHolder(binding.root) {

    var item: MediaItemData? = null
    var relative_up: RelativeLayout
    var relative: RelativeLayout
    var img_plus: ImageView
    val titleView: TextView
    val buttonText:TextView
    var layout: RelativeLayout
    val tv_num: TextView
    val tv_name: TextView
    val albumArt: ImageView
    var layoutIcon: RelativeLayout

    init {

        layout = binding.layout
        layoutIcon = binding.layoutIcon
        relative_up = binding.relativeUp
        relative = binding.relative
        img_plus = binding.imgPlus
        titleView = binding.title
        tv_name = binding.tvName
        tv_num = binding.tvNum
        albumArt = binding.albumArt
        buttonText = binding.buttonText


        // Fires only when item is non-null, that is once bind has assigned it.
        binding.root.setOnClickListener {
            item?.let {
                itemClickedListener(it)
            }
        }
    }

    /**
     * Sets the item and the name text; the adapter may then overwrite the name with the title or
     * blank it for empty slots.
     */
    fun bind(mediaItem: MediaItemData){
        item = mediaItem
        binding.tvName.text = mediaItem.title
    }
}
