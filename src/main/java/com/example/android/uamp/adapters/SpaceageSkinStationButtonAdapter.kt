/*
 * Turns a list of MediaItemData into station buttons for a RecyclerView. When a holder is created,
 * the adapter reads the colour scheme and skin from shared preferences, turns the colour array
 * into box, background and stroke colours, and stores them with the parent's measured size in the
 * top-level variables. Binding reads those variables, so it depends on a holder having been
 * created first. Each bind also reads the selected station and the play state from preferences and
 * outlines the playing or paused station in the box colour. Items with a media id show a number, a
 * title and artwork loaded through Glide, and empty slots show a plus icon.
 */
package com.example.android.uamp.adapters

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.Glide
import com.example.android.uamp.R
import com.example.android.uamp.databinding.FragmentSpaceageStationButtonsBinding
import com.example.android.uamp.models.MediaItemData

/**
 * Top-level state shared by every instance of this adapter. It is written while view holders are
 * created and read while they are bound.
 */
private var screenwidth = 0
private var screenheight = 0
private var bgcolor = 0
private var boxcolor = 0
private var colorScheme = 0
private var orientation: Int? = 0
private var screenHalf = 0
private var buttonStyle: Int? = 0
private var buttonLayout: Int? = 0
private var strokeColor = Color.parseColor("#00AEEF")
private var width: Int = 0
private var width2: Int = 0
private lateinit var metrics: DisplayMetrics
private var colors: Array<Int> = arrayOf()
private lateinit  var editor: SharedPreferences.Editor
private var pref: SharedPreferences? = null
private var skin: String = "no_skin"

/**
 * The click listener is passed to every holder it creates, and app is used to read preferences
 * each time a holder is bound.
 */
class SpaceageSkinStationButtonAdapter(
    var itemClickedListener: (MediaItemData) -> Unit,
    var app: Context
) :
    ListAdapter<MediaItemData, SpaceageSkinStationButtonViewHolder>(MediaItemData.diffCallback) {

    /**
     * Preferences are read again on every creation, and the results go into top-level variables,
     * so the values from the most recent creation apply to all later binds.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpaceageSkinStationButtonViewHolder {
        val binding = FragmentSpaceageStationButtonsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)

        orientation = ORIENTATION_LANDSCAPE
        buttonStyle = parent.context.getSharedPreferences(
            parent.context.getString(R.string.pref_name), Context.MODE_PRIVATE)
            .getInt(parent.context.getString(R.string.button_style), 0)

        buttonStyle = 0

        buttonLayout = parent.context.getSharedPreferences(
            parent.context.getString(R.string.pref_name), Context.MODE_PRIVATE)
            .getInt(parent.context.getString(R.string.button_layout), 3)

        // The stored value is the resource id of an integer array, with R.array.color_1 as the
        // default, and getIntArray below turns it into colours.
        colorScheme = parent.context.getSharedPreferences(
            parent.context.getString(R.string.pref_name), Context.MODE_PRIVATE)
            .getInt(parent.context.getString(R.string.bg_color), R.array.color_1)

        skin = parent.context.getSharedPreferences(
            parent.context.getString(R.string.pref_name), Context.MODE_PRIVATE)
            .getString(parent.context.getString(R.string.preference_skin), "spaceAgeSkin")
            .toString()

        // Index 0 is the highlight box color and 1 the background, so the array needs at least two
        // entries. With only two, strokeColor keeps its earlier value.
        var colors:IntArray = parent.context.resources.getIntArray(colorScheme)
        if(colors.size>2) {
            strokeColor = colors.get(2)
        }
        bgcolor = colors.get(1)
        boxcolor = colors.get(0)
        // These are the parent's sizes from its last measure pass, and they stay 0 until the
        // parent has been measured.
        screenheight = parent.measuredHeight
        screenwidth = parent.measuredWidth
        return SpaceageSkinStationButtonViewHolder(binding, itemClickedListener)
    }

    override fun onBindViewHolder(holder: SpaceageSkinStationButtonViewHolder, position: Int) {
        // An empty payload list makes fullBind true, so this path always redraws the whole button.
        onBindViewHolder(holder, position, ArrayList())
    }

    override fun onBindViewHolder(
            holder: SpaceageSkinStationButtonViewHolder,
            position: Int,
            payloads: MutableList<Any>
    ) {
        val item = getItem(position)
        pref = app.getSharedPreferences(
            app.applicationContext.resources.getString(R.string.pref_name),
            Context.MODE_PRIVATE
        )
        val selectedStationShortcode = pref?.getString("SELECTED_STATION_SHORTCODE", "")

        // This runs before the payload check, so the item and name are updated even when the rest
        // of the bind is skipped.
        holder.bind(item)
        // A payload of 1 on its own skips the redraw, and any other payload forces it: [1] gives
        // false, while [1, 2] gives true.
        var fullBind = payloads.isEmpty()
        if(!payloads.isEmpty()) {
            for(payload in payloads) {
                when(payload){
                    1 -> {}
                    else -> fullBind = true
                }
            }
        }
        if(fullBind) {
            val isPlaying: Boolean = pref!!.getBoolean(app.applicationContext.resources
                .getString(R.string.isPlaying), false)
            val isPaused: Boolean = pref!!.getBoolean(app.applicationContext.resources
                .getString(R.string.isPaused), false)

            // The normal stroke is applied first so a recycled holder never keeps the highlight
            // from the station it showed before. The background is mutated, so the other buttons'
            // shared drawable state stays.
            val stroke = holder.relative_up.getBackground().mutate() as GradientDrawable
            stroke.setStroke(10, strokeColor)
            stroke.setColor(Color.TRANSPARENT)
            holder.relative_up.background = stroke
            // CurrentPlay StationButton 테두리 표시
            if ((isPlaying || isPaused) && !selectedStationShortcode.isNullOrEmpty() && selectedStationShortcode.equals(item.mediaId)) {
                val shape = holder.relative_up.background as GradientDrawable
                shape.setStroke(10, boxcolor)
                holder.relative_up.background = shape
            }

            // Positions are 0-based, so the first button shows "1".
            val num = position+1
            // The first check holds only for a non-null mediaId, and the literal text "null" is
            // also treated as an empty slot.
            if (item.mediaId?.equals(null) == false && item.mediaId != "null") {
                holder.tv_num.text = num.toString()
                holder.tv_name.text = item.title
                holder.titleView.text = item.title
                holder.albumArt.visibility = View.VISIBLE
                holder.img_plus.visibility = View.GONE
                val imgUrl = "https://api.stations.example/static/artwork/" + item.mediaId + ".png"
                // Glide shows the placeholder drawable while the artwork loads.
                Glide.with(holder.albumArt).load(imgUrl)
                        .placeholder(R.drawable.ifm_cassetteradio_statiobuttons)
                        .into(holder.albumArt)
            } else {
                // Clearing the texts here stops a recycled holder from showing the previous
                // station's number and name.
                holder.tv_num.text = ""
                holder.tv_name.text = ""
                holder.titleView.text = item.title
                holder.img_plus.visibility = View.VISIBLE
                holder.albumArt.visibility = View.GONE
                holder.buttonText.text = ""
            }
            holder.layout.setPadding(16, 16, 16, 16)
            // Each button is one sixth of the parent width, so a 1200 px parent gives 200 px
            // buttons.
            holder.layout.setLayoutParams(LinearLayout.LayoutParams(screenwidth / 6, RelativeLayout.LayoutParams.WRAP_CONTENT))

        }

    }

    override fun onCurrentListChanged(
        previousList: MutableList<MediaItemData>,
        currentList: MutableList<MediaItemData>
    ) {
        super.onCurrentListChanged(previousList, currentList)
    }

}
