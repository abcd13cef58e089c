/*
 * Binds station items to button views, each a sixth of the parent's width, and marks the station
 * whose shortcode is stored in preferences while playback is playing or paused. onCreateViewHolder
 * loads the layout and colour-scheme preferences into file-level variables, which onBindViewHolder
 * then reads, so holders must be created before any bind uses those colours or that width. These
 * variables sit outside the class and are shared by all adapter instances, so the most recent
 * creation sets them for every instance. Each bind rereads the selection and playback flags from
 * preferences.
 */
package com.example.android.uamp.adapters

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.Glide
import com.example.android.uamp.R
import com.example.android.uamp.databinding.FragmentWoodSkinStationButtonsBinding
import com.example.android.uamp.models.MediaItemData

/**
 * These are written in onCreateViewHolder and read in onBindViewHolder, not stored per holder.
 */
private var bgcolor: Int=0
private var boxcolor:Int = 0
private var colorScheme:Int = 0
private var pref: SharedPreferences? = null
private var screenwidth: Int = 0
private var orientation: Int? = 0
private var buttonStyle: Int? = 0
private var buttonLayout: Int? = 0
/**
 * Outline colour for unselected buttons. It is replaced only when the chosen colour array has a
 * third entry; otherwise the earlier value stays.
 */
private var strokeColor: Int = Color.parseColor("#00AEEF")

/**
 * itemClickedListener is passed to each holder and called with the bound item on a tap. app
 * supplies the preferences read during binding.
 */
class WoodSkinStationButtonAdapter(private val itemClickedListener: (MediaItemData) -> Unit, var app: Context) :
    ListAdapter<MediaItemData, WoodSkinStationButtonViewHolder>(MediaItemData.diffCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WoodSkinStationButtonViewHolder {
        val binding = FragmentWoodSkinStationButtonsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val preferences = parent.context.getSharedPreferences(parent.context.getString(R.string.pref_name), Activity.MODE_PRIVATE)
        orientation = Configuration.ORIENTATION_LANDSCAPE
        buttonStyle = 0
        buttonLayout = preferences.getInt(parent.context.getString(R.string.button_layout), 3)
        // The stored value is the resource id of an integer array and defaults to R.array.color_1.
        // Index 0 becomes the selected outline and index 1 becomes bgcolor. Index 2, if present,
        // becomes the normal outline.
        colorScheme = preferences.getInt(parent.context.getString(R.string.bg_color),R.array.color_1)
        val colors = parent.context.resources.getIntArray(colorScheme)
        if (colors.size > 2) {
            strokeColor = colors[2]
        }
        bgcolor = colors[1]
        boxcolor = colors[0]

        // Captured at creation time. Each button later gets a sixth of this width, so a 1080 px
        // parent gives 180 px buttons.
        screenwidth = parent.width
        return WoodSkinStationButtonViewHolder(
            binding,
            itemClickedListener
        )
    }

    override fun onBindViewHolder(
        holder: WoodSkinStationButtonViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val item = getItem(position)

        app?.let {
            pref = it.getSharedPreferences(
                it.applicationContext.getResources().getString(R.string.pref_name),
                Activity.MODE_PRIVATE
            )
        }
        val selectedStationShortcode = pref?.getString("SELECTED_STATION_SHORTCODE", "")

        holder.bind(item)


        // Only payloads equal to 1 allow a partial bind, and an empty list or any other payload
        // forces the full refresh. With only 1s, the holder just receives its new item and keeps
        // its current visuals.
        var bindFull = payloads.isEmpty()
        if (payloads.isNotEmpty()) {
            for (payload in payloads) {
                if (payload != 1) {
                    bindFull = true
                }
            }
        }
        if (bindFull) {
            val isPlaying = pref?.getBoolean(
                app.applicationContext.getResources().getString(R.string.isPlaying),
                false
            )
            val isPaused = pref?.getBoolean(
                app.applicationContext.getResources().getString(R.string.isPaused),
                false
            )
            // The normal stroke and toggle are reset first so a recycled holder drops an earlier
            // highlight. The background is mutated, so the other buttons' shared drawable state stays.
            var drawable = holder.relativeUp.background.mutate() as GradientDrawable
            drawable.setStroke(10, strokeColor)//stroke
            drawable.setColor(Color.TRANSPARENT)
            holder.imgToggle.setImageResource(R.drawable.wood_skin_station_button_toggle)

            holder.relativeUp.setBackgroundDrawable(drawable)
            // The highlight needs the playing or paused flag to be set. It also needs a non-empty
            // stored shortcode equal to this item's mediaId.
            if (isPlaying!! || isPaused!!) {
                if (!selectedStationShortcode.isNullOrEmpty()
                    && selectedStationShortcode == item.mediaId
                ) {
                    // Reuses the drawable mutated above, so only this holder's outline switches to
                    // boxcolor.
                    drawable = holder.relativeUp.background as GradientDrawable
                    drawable.setStroke(10, boxcolor)
                    holder.relativeUp.setBackgroundDrawable(drawable)
                    holder.imgToggle.setImageResource(R.drawable.wood_skin_station_button_toggle_pressed)
                }
            }

            // A null id or the literal text "null" marks an empty slot, which shows the plus icon.
            // Otherwise the artwork URL is built from the mediaId.
            if (item.mediaId != null && item.mediaId != "null") {
                holder.albumArt.visibility = View.VISIBLE
                holder.imgPlus.visibility = View.GONE
                val imageUrl = "https://api.stations.example/static/artwork/" + item.mediaId + ".png"
                Glide.with(holder.albumArt).load(imageUrl)
                    .placeholder(R.drawable.ifm_cassetteradio_statiobuttons)
                    .into(holder.albumArt)
            } else {
                holder.imgPlus.visibility = View.VISIBLE
                holder.albumArt.visibility = View.GONE
                holder.buttonText.text = ""
            }
            holder.layout.setPadding(16, 0, 16, 0)
            holder.layout.layoutParams = LinearLayout.LayoutParams(screenwidth / 6, WRAP_CONTENT)
        }

    }

    // Sends binds without payloads through the full refresh by passing an empty payload list.
    override fun onBindViewHolder(holder: WoodSkinStationButtonViewHolder, position: Int) {
        onBindViewHolder(holder, position, ArrayList<Any>())
    }

    override fun onCurrentListChanged(
        previousList: MutableList<MediaItemData>,
        currentList: MutableList<MediaItemData>
    ) {
        super.onCurrentListChanged(previousList, currentList)
    }
}
