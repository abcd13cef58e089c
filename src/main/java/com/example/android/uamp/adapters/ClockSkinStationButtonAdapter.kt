/*
 * Shows a row of station buttons for a clock skin, each with a number, title and artwork, and
 * highlights the station that is playing or paused. onCreateViewHolder reads the colour set, skin
 * and layout settings from the app's shared preferences, and the parent's measured size, into
 * file-level variables. onBindViewHolder then reads those variables and the saved station
 * shortcode to style each button. These variables are shared by every instance of the adapter, so
 * the values from the most recently created holder apply to all later binds. A click on a button
 * passes its item to itemClickedListener.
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
import com.example.android.uamp.databinding.FragmentClockStationButtonsBinding
import com.example.android.uamp.models.MediaItemData

private var width:Int=0
private  var width2:Int=0
 /**
  * colorScheme and the colour, size and setting fields below are written in onCreateViewHolder and
  * read in onBindViewHolder. They live at file level, so any adapter instance overwrites them for
  * all the others.
  */
 private var colorScheme: Int=0
private var metrics: DisplayMetrics?=null
 private var screenHalf: Int=0
 private var screenwidth: Int=0
 private var screenheight: Int=0
 private var pref: SharedPreferences?=null
 private var editor: SharedPreferences.Editor?=null
private var orientation: Int?=0
private var buttonStyle: Int?=0
private var buttonLayout: Int?=0
private var strokeColor: Int=Color.WHITE
private var colors: Array<Int> = arrayOf()
private var boxcolor: Int = 0
 private var bgcolor: Int = 0
private var skin: String = "no_skin"

/**
 * Items arrive through submitList, and MediaItemData.diffCallback decides which rows change. app
 * supplies the preferences that are read while binding.
 */
class ClockSkinStationButtonAdapter(
    var itemClickedListener: (MediaItemData) -> Unit,
    var app: Context
)
    : ListAdapter<MediaItemData, ClockSkinStationButtonViewHolder>(MediaItemData.diffCallback) {
    /**
     * Inflates one button and refreshes the shared style state on each call, so a change in
     * preferences shows in holders created after it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClockSkinStationButtonViewHolder {
        val binding = FragmentClockStationButtonsBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        orientation = parent.context.resources.configuration.orientation
        buttonStyle = parent.context.getSharedPreferences(parent.context.getString(R.string.pref_name), Context.MODE_PRIVATE).getInt(
            parent.context.getString(
                R.string.button_style
            ),0
        )
        buttonStyle=0
        buttonLayout = parent.context.getSharedPreferences(parent.context.getString(R.string.pref_name), Context.MODE_PRIVATE).getInt(
            parent.context.getString(
                R.string.button_layout
            ),1
        )
        // The stored value is itself a resource id. When nothing is saved, R.array.color_1 is
        // used.
        colorScheme= parent.context.getSharedPreferences(parent.context.getString(R.string.pref_name), Context.MODE_PRIVATE).getInt(
            parent.context.getString(
                R.string.bg_color
            ),R.array.color_1
        )
        skin =
            parent.context.getSharedPreferences(parent.context.getString(R.string.pref_name), Context.MODE_PRIVATE).getString(
                parent.context.getString(
                    R.string.preference_skin
                ),"no_skin"
            ).toString()
        // colorScheme is an integer-array resource id. Index 0 is the selection box colour, 1 the
        // background and 2 the stroke.
        val colorArray = parent.context.resources.getIntArray(colorScheme)
        // The stroke colour is optional in the colour set
        if (colorArray.size > 2)
            strokeColor = colorArray[2]
        bgcolor=colorArray[1]
        boxcolor=colorArray[0]

        // This is the measured size of the list, not of the screen. Binding gives each button a
        // sixth of this width.
        screenheight= parent.measuredHeight
        screenwidth= parent.measuredWidth
        return ClockSkinStationButtonViewHolder(binding,itemClickedListener)
    }

    /**
     * Binds one button. Every call runs holder.bind, and the styling below runs only on a full
     * bind.
     */
    override fun onBindViewHolder(
        holder: ClockSkinStationButtonViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val item = getItem(position)
        pref = app.getSharedPreferences(app.applicationContext.resources.getString(R.string.pref_name), Context.MODE_PRIVATE)
        // An empty or missing value skips the highlight below.
        val selectedStationShortcode: String?=pref?.getString("SELECTED_STATION_SHORTCODE","")

        holder.bind(item)
        // Payloads made up only of 1 skip the full rebind
        var fullBind = payloads.isEmpty()
        // For example, payloads [] or [1, "x"] leave fullBind true, while [1] or [1, 1] leave it
        // false.
        for (payload in payloads)
        {
            if(payload!=1)
                fullBind=true
        }
        if(fullBind)
        {
            var isPlaying: Boolean? = pref?.getBoolean(
                app.applicationContext.resources.getString(
                    R.string.isPlaying
                ), false
            )
            var isPaused: Boolean? = pref?.getBoolean(
                app.applicationContext.resources.getString(
                    R.string.isPaused
                ), false
            )
            // mutate() gives this view its own copy of the background, so the stroke and colour
            // set here do not change other views built from the same drawable. Every full bind
            // clears the highlight first, because a recycled holder may still carry the stroke of
            // another station.
            val drawable = (holder.relative_up.background.mutate() as GradientDrawable).apply {
                setStroke(0/*thickness*/, strokeColor)

                setColor(Color.TRANSPARENT)

            }
            holder.relative_up.setBackgroundDrawable(drawable)
            // The highlight needs a playing or paused state and a saved shortcode equal to this
            // item's mediaId. With shortcode "abc", only the button whose mediaId is "abc" gets
            // the 10 px stroke in boxcolor.
            if(isPlaying!!||isPaused!!)
            {
                if(selectedStationShortcode!=null&&selectedStationShortcode.isNotEmpty())
                {
                    if(selectedStationShortcode == item.mediaId)
                    {
                        val selectedDrawable = (holder.relative_up.background as GradientDrawable).apply {
                            setStroke(10/*thickness*/, boxcolor)
                        }
                        holder.relative_up.setBackgroundDrawable(selectedDrawable)
                    }
                }
            }

            // A null mediaId, or the text "null", marks an empty slot, which shows the plus icon
            // instead of numbered artwork.
            if(item.mediaId!=null&&item.mediaId!="null")
            {
                // The number is one-based, so position 0 shows 1.
                holder.tv_num.text = "" + (position + 1)
                holder.tv_name.text =item.title
                holder.titleView.text =item.title
                holder.albumArt.visibility=View.VISIBLE
                holder.img_plus.visibility=View.GONE
                // Artwork is fetched by mediaId, and the cassette drawable is shown until it
                // loads.
                val URL="https://api.stations.example/static/artwork/"+item.mediaId +".png"
                Glide.with(holder.albumArt)
                    .load(URL)
                    .placeholder(R.drawable.ifm_cassetteradio_statiobuttons)
                    .into(holder.albumArt)
            }
            else
            {
                holder.tv_num.text = ""
                holder.tv_name.text =""
                holder.titleView.text =item.title
                holder.img_plus.visibility=View.VISIBLE
                holder.albumArt.visibility=View.GONE
                holder.buttonText.text=""
            }


            holder.layout.setOnClickListener { itemClickedListener(item) }
            holder.layout.setPadding(16,16,16,16)
            // Each button is a sixth of the list width, so a list 1200 px wide gives buttons 200
            // px wide. A list not yet measured gives a width of 0.
            holder.layout.layoutParams = LinearLayout.LayoutParams(screenwidth/6, LinearLayout.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Binds with no payloads, which always counts as a full bind.
     */
    override fun onBindViewHolder(holder: ClockSkinStationButtonViewHolder, position: Int) {
        onBindViewHolder(holder, position, mutableListOf<Any>())

    }
    override fun onCurrentListChanged(previousList: MutableList<MediaItemData>, currentList: MutableList<MediaItemData>) {
        super.onCurrentListChanged(previousList, currentList)
    }
}
