/*
 * Shows station buttons in a RecyclerView and highlights the station that is selected while
 * playback is playing or paused. onCreateViewHolder reads the color scheme, skin and layout from
 * the preferences file and the parent's measured size into file-level variables. onBindViewHolder
 * reads those variables for every row, so every instance of this adapter shares them and the
 * values from the latest creation win. Binding reads the selected shortcode and play state from
 * the same preferences file and resets then reapplies the highlight stroke. It fills the number
 * and title, loads artwork or shows a plus icon for an empty slot, and sends clicks to
 * itemClickedListener.
 */
package com.example.android.uamp.adapters

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.Glide
import com.example.android.uamp.R
import com.example.android.uamp.databinding.FragmentCassetteStationButtonsBinding
import com.example.android.uamp.models.MediaItemData

private var width: Int = 0
private var width2: Int = 0
private var metrics: DisplayMetrics? = null
private var colors: Array<Int?> = arrayOfNulls(0)
private var pref: SharedPreferences? = null
private var editor: SharedPreferences.Editor? = null
/**
 * Filled from the parent's measured size in onCreateViewHolder; binding divides screenwidth by 3
 * to size each button.
 */
private var screenwidth = 0
private var screenHalf = 0
private var screenheight = 0
private var skin = "no_skin"
private var buttonStyle: Int? = 0
private var buttonLayout: Int? = 0
private var colorScheme: Int = 0
private var orientation: Int? = 0
private var bgcolor: Int = 0
private var boxcolor: Int = 0
private var strokeColor: Int = -1

class CassetteSkinStationButtonAdapter(
    var itemClickedListener: (MediaItemData) -> Unit ,
    var app: Context): ListAdapter<MediaItemData, CassetteSkinStationButtonViewHolder>(MediaItemData.diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CassetteSkinStationButtonViewHolder {

        val binding = FragmentCassetteStationButtonsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )


        orientation = parent.context.resources.configuration.orientation

        buttonStyle = parent.context.getSharedPreferences(
            parent.context.getString(R.string.pref_name),
            Context.MODE_PRIVATE
        )
            .getInt(parent.context.getString(R.string.button_style), 0)

        buttonStyle = 0

        // Falls back to 1 when no layout has been saved.
        buttonLayout = parent.context.getSharedPreferences(
            parent.context.getString(R.string.pref_name),
            Context.MODE_PRIVATE
        )
            .getInt(parent.context.getString(R.string.button_layout), 1)

        // Holds a resource id of an integer array rather than a color, and is passed to
        // getIntArray below; defaults to R.array.color_1.
        colorScheme = parent.context.getSharedPreferences(
            parent.context.getString(R.string.pref_name),
            Context.MODE_PRIVATE
        )
            .getInt(parent.context.getString(R.string.bg_color), R.array.color_1)

        skin = parent.context.getSharedPreferences(
            parent.context.getString(R.string.pref_name),
            Context.MODE_PRIVATE
        )
            .getString(parent.context.getString(R.string.preference_skin), "no_skin").toString()

        // Index 0 is the selected-button stroke color and index 1 the background. Index 2, when
        // present, is the reset stroke color; otherwise strokeColor keeps its earlier value,
        // starting at -1.
        val colorArray = parent.context.resources.getIntArray(colorScheme)

        if (colorArray.size > 2)
            strokeColor = colorArray[2]

        bgcolor = colorArray[1]
        boxcolor = colorArray[0]

        // A parent that has not been measured yet reports 0, which gives every button a width of 0
        // at binding.
        screenheight = parent.measuredHeight
        screenwidth = parent.measuredWidth

        return CassetteSkinStationButtonViewHolder(binding,itemClickedListener )
    }

    override fun onBindViewHolder(
        holder: CassetteSkinStationButtonViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val item: MediaItemData = getItem(position)
        pref = app
            .getSharedPreferences(app.getApplicationContext().resources.getString(R.string.pref_name), Context.MODE_PRIVATE)
        val selectedStationShortcode: String? = pref?.getString("SELECTED_STATION_SHORTCODE", "")
        // Runs before the shouldUpdate check, so even a skipped refresh updates the item that the
        // root click listener reports.
        holder.bind(item)

        // A full bind has empty payloads and always refreshes. Any payload other than 1 also
        // forces a refresh, while a list made only of 1s, such as [1, 1], keeps the current
        // highlight and text.
        var shouldUpdate: Boolean = payloads.isEmpty()

        if (!payloads.isEmpty()) {
            for (payload in payloads) {
                if (payload != 1) {
                    shouldUpdate = true
                }
            }
        }

        if (shouldUpdate) {
            // Both flags default to false. pref was just assigned, so the !! checks below hold.
            val isPlaying: Boolean? = pref?.getBoolean(app.getApplicationContext().resources.getString(R.string.isPlaying), false)
            val isPaused: Boolean? = pref?.getBoolean(app.getApplicationContext().resources.getString(R.string.isPaused), false)

            // reset state
            (holder.relative_up.background.mutate() as GradientDrawable).setStroke(0, strokeColor)
            (holder.relative_up.background as GradientDrawable).setColor(Color.TRANSPARENT)
            // Sets the mutated drawable back on the view so that the reset stroke and transparent
            // fill are drawn.
            holder.relative_up.setBackgroundDrawable(holder.relative_up.background)

            // The 10 px stroke in boxcolor is applied only when a saved shortcode exactly matches
            // this item's mediaId. An empty or missing shortcode leaves the reset state.
            if (isPlaying!! || isPaused!!) {
                if (selectedStationShortcode != null) {
                    if (selectedStationShortcode.isNotEmpty()) {
                        if (selectedStationShortcode == item.mediaId) {
                            // highlighting button stroke which is selected
                            (holder.relative_up.background as GradientDrawable).setStroke(10, boxcolor)
                            holder.relative_up.setBackgroundDrawable(holder.relative_up.background)
                        }
                    }
                }
            }

            val shortcode: String? = item.mediaId
            val number = position + 1
            // A null mediaId, or the literal text "null" in that exact case, marks an empty slot
            // that shows the plus icon instead of artwork.
            if (shortcode != null && !shortcode.equals("null", false)) {
                // Numbers start at 1, so position 0 shows "1".
                holder.tv_num.text = "" + number
                holder.tv_name.text = item.title
                holder.titleView.text = item.title
                holder.albumArt.visibility = View.VISIBLE
                holder.img_plus.visibility = View.GONE
                // The artwork address is the fixed prefix followed by the mediaId and ".png".
                // Glide shows the cassette placeholder until the image loads.
                val imgUrl: String =
                    "https://api.stationart.example/static/artwork/" + item.mediaId + ".png"
                Glide.with(holder.albumArt)
                    .load(imgUrl)
                    .placeholder(R.drawable.ifm_cassetteradio_statiobuttons)
                    .into(holder.albumArt)
            } else {
                holder.tv_num.text = ""
                holder.tv_name.text = ""
                holder.titleView.text = item.title
                holder.img_plus.visibility = View.VISIBLE
                holder.albumArt.visibility = View.GONE
                holder.buttonText.text = ""
            }
            // Sets a second click target on the inner layout, alongside the root listener set in
            // the view holder.
            holder.layout.setOnClickListener {
                itemClickedListener(item)
            }
            holder.layout.setPadding(16,16,16,16)
            // Integer division drops any remainder of the width.
            holder.layout.setLayoutParams(LinearLayout.LayoutParams(screenwidth/3,LinearLayout.LayoutParams.WRAP_CONTENT))
        }
    }

    override fun onBindViewHolder(holder: CassetteSkinStationButtonViewHolder, position: Int) {
        // Passing an empty payload list makes this a full refresh.
        onBindViewHolder(holder, position, ArrayList<Any>())
    }

    override fun onCurrentListChanged(
        previousList: MutableList<MediaItemData>,
        currentList: MutableList<MediaItemData>
    ) {
        super.onCurrentListChanged(previousList, currentList)
    }
}
