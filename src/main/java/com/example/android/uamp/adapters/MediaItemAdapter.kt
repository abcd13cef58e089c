/*
 * Renders each media item as a tile with its title, its artwork and a color palette from
 * SharedPreferences, and forwards tile clicks to itemClickedListener. onCreateViewHolder stores
 * the orientation, the button layout preference and the parent width in file-level variables, and
 * every full bind reads them back. So tile sizing follows whichever holder was created most
 * recently. While a station is playing or paused, binding also redraws the selected station's
 * outline.
 */
package com.example.android.uamp.adapters

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.ListAdapter

import com.bumptech.glide.Glide
import com.example.android.uamp.R
import com.example.android.uamp.databinding.FragmentMediaitemBinding
import com.example.android.uamp.models.MediaItemData

/**
 * As top-level properties these are shared by every MediaItemAdapter instance in the process, not
 * kept per adapter.
 */
private var pref: SharedPreferences? = null
private var screenheight: Int=0
/**
 * This is the parent's measured width in pixels at the latest holder creation, and tiles are sized
 * as fractions of it.
 */
private var screenwidth: Int=0
private var orientation : Int ? = 0
private var buttonStyle : Int ? = 0
/**
 * The button layout preference, which is 1 when unset; in landscape only the values 1, 2 and 3
 * change the tile width.
 */
private var buttonLayout : Int ? = 0

class MediaItemAdapter
(
        var itemClickedListener: (MediaItemData) -> Unit,
        var app: Context)
    : ListAdapter<MediaItemData, MediaViewHolder>(MediaItemData.diffCallback) {


    // These values are overwritten on every creation, so later binds, including binds on older
    // holders, use the values from the most recent creation.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
        val binding = FragmentMediaitemBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        orientation = parent.context.resources.configuration.orientation
        buttonStyle = 0
        buttonLayout = parent.context.getSharedPreferences(parent.context.getString(R.string.pref_name), Context.MODE_PRIVATE).getInt(parent.context.getString(R.string.button_layout), 1)
        screenheight = parent.measuredHeight
        screenwidth = parent.measuredWidth

        return(MediaViewHolder(binding, itemClickedListener))
    }

    // With a non-empty payload only holder.bind runs; a full bind recolors the tile, sets its
    // labels, reloads its artwork and resizes it.
    override fun onBindViewHolder(holder: MediaViewHolder, position: Int, payloads: MutableList<Any>){
        val item = getItem(position)
        pref = app.getSharedPreferences(app.applicationContext.resources.getString(R.string.pref_name), Context.MODE_PRIVATE)
        // This is an empty string when no station is stored, and the check below then never
        // matches any item.
        val selectedStationShortcode = pref?.getString("SELECTED_STATION_SHORTCODE", "")
        holder.bind(item)
        if(payloads.isEmpty()) {
            val context = holder.itemView.context
            val palette = currentPalette(context)
            val color = palette[0]
            // The palette's third entry outlines the tiles when it exists; palettes with two or
            // fewer colors fall back to white.
            val strokeColor = if(palette.size > 2) {
                palette[2]
            } else {
                Color.WHITE
            }
            // mutate() gives this view its own drawable state, so coloring one tile does not
            // recolor other tiles that share the same background resource.
            val drawable = holder.relative.background.mutate() as GradientDrawable
            drawable.setColor(color)
            val shape =holder.relativeUp.background.mutate() as GradientDrawable
            // A 10 px outline in strokeColor is the default; the selected station gets it redrawn
            // below.
            shape.setStroke(10, strokeColor)
            shape.setColor(Color.TRANSPARENT)
            // Only while playing or paused does the selected station's outline switch from
            // strokeColor to the fill color palette[0].
            if(pref?.getBoolean(app.applicationContext.resources.getString(R.string.isPlaying), false)!! || pref?.getBoolean(app.applicationContext.resources.getString(R.string.isPaused), false)!!) {
                if (selectedStationShortcode != "" && selectedStationShortcode == item.mediaId) {
                    val shape = holder.relativeUp.background as GradientDrawable
                    shape.setStroke(10, color)
                }
            }
            val number = position+1
            // A mediaId equal to the text "null" marks a placeholder slot: it gets no number or
            // name, and it shows the plus icon instead of artwork.
            if(item.mediaId.equals("null", false))
            {
                holder.tvNum.text=""
                holder.tvName.text=""
                holder.titleView.setText(item.title)
            }else {
                holder.tvNum.text = number.toString()
                holder.tvName.text = item.title
                holder.titleView.setText(item.title)
            }
            // The artwork address is the mediaId plus ".png" appended to a fixed base, and Glide
            // shows default_art until the image loads.
            val urlImage = "https://api.radio-artwork.example/static/artwork/" + item.mediaId + ".png"

            if(item.mediaId.equals(null, false) || item.mediaId.equals("null", false)) {
                holder.imgPlus.visibility = View.VISIBLE
                holder.albumArt.visibility = View.GONE
                Glide.with(holder.albumArt)
                        .load(R.drawable.plus)
                        .placeholder(com.example.android.uamp.media.R.drawable.default_art)
                        .into(holder.imgPlus)
            } else {
                holder.imgPlus.visibility = View.GONE
                holder.albumArt.visibility = View.VISIBLE
                Glide.with(holder.albumArt)
                        .load(urlImage)
                        .placeholder(com.example.android.uamp.media.R.drawable.default_art)
                        .into(holder.albumArt)
            }
            // onCreateViewHolder always sets buttonStyle to 0, so this branch hides the number and
            // name labels and leaves only the image visible.
            if(buttonStyle==0) {
                holder.tvName.visibility = View.GONE
                holder.tvNum.visibility = View.GONE
                if (holder.imgPlus.visibility == View.VISIBLE) {
                    holder.albumArt.visibility = View.GONE
                    holder.imgPlus.visibility = View.VISIBLE
                } else {
                    holder.albumArt.visibility = View.VISIBLE
                    holder.imgPlus.visibility = View.GONE
                }
            }
            holder.layout.setOnClickListener {
                itemClickedListener(item)
            }
            // Tile width is the parent width divided by 3 in portrait, and in landscape divided by
            // 3, 2 or 6 for layouts 1, 2 or 3. For example, 1920 px with layout 3 gives 320 px
            // tiles. Other orientations or layout values keep the tile's existing params.
            when(orientation){
                Configuration.ORIENTATION_PORTRAIT -> {
                    holder.layout.setPadding(16, 16, 16, 16)
                    val param = LinearLayout.LayoutParams(screenwidth/3, LinearLayout.LayoutParams.WRAP_CONTENT)
                    holder.layout.layoutParams = param
                }
                Configuration.ORIENTATION_LANDSCAPE -> {
                    when(buttonLayout){
                        1 -> {
                            holder.layout.setPadding(16, 16, 16, 16)
                            val param = LinearLayout.LayoutParams(screenwidth/3, LinearLayout.LayoutParams.WRAP_CONTENT)
                            holder.layout.layoutParams = param
                        }
                        2 -> {
                            holder.layout.setPadding(16, 16, 16, 16)
                            val param = LinearLayout.LayoutParams(screenwidth/2, LinearLayout.LayoutParams.WRAP_CONTENT)
                            holder.layout.layoutParams = param
                        }
                        3 -> {
                            holder.layout.setPadding(16, 16, 16, 16)
                            val param = LinearLayout.LayoutParams(screenwidth/6, LinearLayout.LayoutParams.WRAP_CONTENT)
                            holder.layout.layoutParams = param
                        }
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        // This passes an empty payload list, so every plain bind takes the full path.
        onBindViewHolder(holder, position, mutableListOf())
    }

    override fun onCurrentListChanged(previousList: MutableList<MediaItemData>, currentList: MutableList<MediaItemData>) {
        super.onCurrentListChanged(previousList, currentList)
    }

    private fun currentPalette(ctx: Context): IntArray {
        // The preference stores an integer-array resource id, with R.array.color_1 as the default,
        // and that id is then resolved to the list of colors.
        val colorScheme = ctx.getSharedPreferences(ctx.getString(R.string.pref_name), Context.MODE_PRIVATE).getInt(ctx.getString(R.string.bg_color),R.array.color_1)
        return ctx.resources.getIntArray(colorScheme)
    }
}
