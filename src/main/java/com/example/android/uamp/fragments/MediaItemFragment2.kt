/*
 * Runs the main radio screen: a horizontally scrolling grid of preset station buttons, a
 * now-playing panel, a full-screen station browser dialog and a nine-step tutorial overlay.
 * onCreateView picks the layout from the skin and orientation preferences and binds the views;
 * onActivityCreated then reads the media id argument, attaches the skin's adapter, registers
 * observers and listeners, and asks the view model for media items. The buttons are built only
 * after both the stations catalog and the media items have arrived. SharedPreferences carries the
 * shared state: the selected station, login and role flags, tutorial progress and the saved button
 * list.
 */
package com.example.android.uamp.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.androidadvance.topsnackbar.TSnackbar
import com.bumptech.glide.Glide
import com.example.android.uamp.R
import com.example.android.uamp.activities.ChatActivity
import com.example.android.uamp.activities.FeedbackActivity
import com.example.android.uamp.activities.LoginActivity
import com.example.android.uamp.activities.SettingsActivity
import com.example.android.uamp.activities.StationDetailsActivity
import com.example.android.uamp.adapters.AllStationsAdapter
import com.example.android.uamp.adapters.CassetteSkinStationButtonAdapter
import com.example.android.uamp.adapters.ClockSkinStationButtonAdapter
import com.example.android.uamp.adapters.MediaItemAdapter
import com.example.android.uamp.adapters.SpaceageSkinStationButtonAdapter
import com.example.android.uamp.adapters.WoodSkinStationButtonAdapter
import com.example.android.uamp.api.ApiClient
import com.example.android.uamp.api.ApiInterface
import com.example.android.uamp.billing.BillingManager
import com.example.android.uamp.listeners.RecyclerItemClickListener
import com.example.android.uamp.media.library.JsonMusic
import com.example.android.uamp.model.ApiResponse
import com.example.android.uamp.model.LoginBody
import com.example.android.uamp.model.Step
import com.example.android.uamp.model.Walkthrough
import com.example.android.uamp.models.MediaItemData
import com.example.android.uamp.utils.Animations
import com.example.android.uamp.utils.InjectorUtils
import com.example.android.uamp.utils.SnapToBlock
import com.example.android.uamp.utils.UserDetails
import com.example.android.uamp.viewmodels.MainActivityViewModel
import com.example.android.uamp.viewmodels.MediaItemFragmentViewModel
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.makeramen.roundedimageview.RoundedImageView

import java.util.Timer
import java.util.TimerTask

import org.json.JSONObject

import retrofit2.Response

/**
 * A [Fragment] that shows the station buttons for the selected skin together with
 * the now-playing information.
 */
class MediaItemFragment2 : Fragment(), SharedPreferences.OnSharedPreferenceChangeListener {


    /**
     * Adapter used when no skin is set; like the four skin adapters, it receives every submitList
     * and notifyDataSetChanged so any of them can be attached.
     */
    private lateinit var listAdapter: MediaItemAdapter
    /**
     * Backs the station browser dialog. A tap takes the first entry of the tapped row's subList
     * (first() throws if that list is empty) and opens its details screen; the outcome arrives in
     * onActivityResult under REQUEST_STATION_DETAILS, which holds 1 by the time any click can run.
     */
    private val allStationsListAdapter: AllStationsAdapter  = AllStationsAdapter { clickedItem ->
        this.clickedItem = clickedItem.subList.first()

        val intent = Intent(requireContext(), StationDetailsActivity::class.java)
        intent.putExtra("STATION_ID", this.clickedItem!!.shortCode)
        startActivityForResult(intent, REQUEST_STATION_DETAILS)
    }
    /**
     * Rebuilt on every onResume; its setup callback queries subscriptions, and the result feeds
     * handleQueryPurchasesResponseOnUiThread.
     */
    var mBillingManager: BillingManager? = null
    private lateinit var cassetteSkinsButtonAdapter: CassetteSkinStationButtonAdapter
    private lateinit var spaceageSkinsButtonAdapter: SpaceageSkinStationButtonAdapter
    private lateinit var clockSkinsButtonAdapter: ClockSkinStationButtonAdapter
    private lateinit var woodSkinButtonAdapter: WoodSkinStationButtonAdapter
    /**
     * Read from preferences with a default of 1; the values 1 to 3 choose both the grid span in
     * onCreateView and the page geometry in sortList.
     */
    private var button_layout: Int = 0
    var orientation: Int = 0
    /**
     * Holds an integer-array resource id, not a colour; applyBackground paints with the array's
     * second entry.
     */
    var color_scheme: Int = 0
    /**
     * Cleared while matching favourite artists so that a single metadata update shows at most one
     * snackbar.
     */
    var showFavoriteArtistSnackBar: Boolean = true
    private val favoriteArtistSnackBarDelay: Number = 10000
    /**
     * Grows by 1000 on every 5-second timer tick and is reset to 0 after a snackbar, which makes
     * it a cooldown. The timer's first tick runs at once, taking 10000 to 11000, so the first
     * match can show right away. After a reset, eleven ticks (about 55 seconds) are needed before
     * the value exceeds the 10000 delay again.
     */
    var favoriteArtistSnackBarMeasurement: Number = 10000
    lateinit var layoutSetting: LinearLayout
    lateinit var layoutIntroduction: LinearLayout
    lateinit var layoutChat: LinearLayout
    lateinit var layoutBrowser: LinearLayout
    lateinit var layoutStationName: LinearLayout
    lateinit var tvCloseIntroduction: TextView
    lateinit var tvName: TextView
    lateinit var tvArtist: TextView
    lateinit var tv_song: TextView
    lateinit var tvPlay: TextView
    lateinit var list: RecyclerView
    lateinit var layoutPlayPause: LinearLayout
    lateinit var imgAlbum: ImageView
    lateinit var loadingSpinner: ProgressBar
    lateinit var networkError: ImageView
    lateinit var layoutShare: LinearLayout
    lateinit var imgLike: ImageView
    lateinit var imgDislike: ImageView
    lateinit var imgPlay: ImageView
    lateinit var imgCheck: CheckBox
    lateinit var albumArt: RoundedImageView
    lateinit var overlayLayout: RelativeLayout
    /**
     * Must be assigned before mediaItemFragmentViewModel is first read, because that delegate's
     * factory passes this value to the view model.
     */
    lateinit var mediaId: String
    private var favoriteArtistTimer: Timer? = null
    /**
     * Written from clickedMediaId.toString(), so a null id is stored as the text "null".
     */
    private var changeMediaID: String? = null
    /**
     * Set by the browse button: the browser opens with no target button, and the next button tap
     * assigns the chosen station to that tapped position.
     */
    private var updateStationMode: Boolean = false
    /**
     * The station picked in the details screen while in update mode; null means nothing is waiting
     * to be placed, and the dialog's dismiss listener then leaves update mode.
     */
    private var itemToReplace: JsonMusic? = null
    /**
     * Set only from the billing query; the click handlers declare a local isPremium from the
     * stored roles and do not read this field.
     */
    private var isPremium: Boolean = false
    /**
     * The last station chosen in the browser; onActivityResult either queues it for update mode or
     * places it at mediaPosition.
     */
    private var clickedItem: JsonMusic? = null
    /**
     * True while the browser is open for one specific button (long press, or a premium tap on an
     * empty button); plain taps are ignored while it is set.
     */
    private var itemLongPress: Boolean = false
    /**
     * Button index the browser was opened for; -1 when it was opened from the browse button.
     */
    private var mediaPosition: Int = 0

    /**
     * Catalog entry whose shortCode matches the last tapped button; only its genre is kept, in the
     * selection preferences.
     */
    private var selectedStation: JsonMusic? = null

    lateinit var relativeMain: RelativeLayout

    /**
     * This flag and allMediaItemsLoaded are set by separate observers, and assignStationButtons
     * waits until both are true, whichever arrives first.
     */
    var stationsCatalogLoaded: Boolean = false

    lateinit var allMediaItems: List<MediaItemData>
    var allMediaItemsLoaded: Boolean = false

    /**
     * Filled asynchronously by refreshFavoriteArtists; until then, reading it throws
     * UninitializedPropertyAccessException, which the favourite-artist observer catches.
     */
    lateinit var favoriteArtists: Array<String>
    /**
     * Replaced on every showAllStationsList call; onActivityResult dismisses the dialog that was
     * opened last.
     */
    lateinit var stationBrowserDialog: AlertDialog
    /**
     * Holds the title of the last chosen sort menu item; the search focus listener compares it
     * with "Genre" to decide which sort icon to show again.
     */
    private var sortStationBy: String = "Name"

    /**
     * Recomputed in onResume; every tutorial step check in the listeners also requires this flag.
     */
    private var isTutorial: Boolean = true


    lateinit var rootView: View

    lateinit var pref: SharedPreferences
    lateinit var editor: SharedPreferences.Editor
    /**
     * The button list shared by all adapters; click positions index straight into it, so it must
     * be assigned before the first tap.
     */
    lateinit var limitedList: List<MediaItemData>
    lateinit var apiInterface: ApiInterface

    // Main activity view model which is scoped to the Activity
    private val mainActivityViewModel by activityViewModels<MainActivityViewModel> {
        // Activity-scoped, so playback state and play commands are shared with the host activity.
        InjectorUtils.provideMainActivityViewModel(requireContext())
    }

    // Fragment by viewModels delegate also allows passing dependencies to the ViewModel
    private val mediaItemFragmentViewModel by viewModels<MediaItemFragmentViewModel> {
        // The factory runs on first access and reads mediaId, so this view model must not be
        // touched before onActivityCreated assigns it.
        InjectorUtils.provideMediaItemFragmentViewModel(
            requireContext(),
            mediaId
        )
    }


    /**
     * Created on first access with the host activity; onResume treats a stepId of 0 as a
     * walkthrough that has no steps added yet.
     */
    val walkthrough: Walkthrough by lazy {
        Walkthrough(requireActivity())
    }

    /**
     * Wires every click, scroll and touch handler; it runs once from onActivityCreated, after all
     * views have been bound in onCreateView.
     */
    private fun setListeners() {

        tvCloseIntroduction.setOnClickListener {
            layoutIntroduction.visibility = View.GONE
            // Stores the inverse of the checkbox: a checked box means "don't show again", and
            // onCreateView hides the introduction when this value is false.
            editor.putBoolean(getString(R.string.intro_visible), !imgCheck.isChecked)
            editor.commit()
            editor.apply()
            imgCheck.isChecked = false
        }

        layoutPlayPause.setOnClickListener {

            // Nothing happens until metadata exists. The else-if moves the tutorial forward only
            // one step per press, from 2 to 3 (pause) or from 3 to 4 (resume).
            mediaItemFragmentViewModel.mediaMetadata.value?.let { metadata ->
                if(isTutorial && walkthrough.stepId == 2) {
                    walkthrough.goToStep(3)
                } else if(isTutorial && walkthrough.stepId == 3) {
                    walkthrough.goToStep(4)
                }
                // An empty id means nothing has been selected yet, so the toast replaces the play
                // command.
                if (!TextUtils.isEmpty(metadata.id)) {
                    mainActivityViewModel.playMediaId(metadata.id)
                } else {
                    Toast.makeText(requireContext(), "Please select a station to start playing", Toast.LENGTH_SHORT).show()
                }
            }
        }



        // Step 4 asks the user to swipe the station row.
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only horizontal movement counts, because the button grid scrolls horizontally; a
                // drag by the user or by code moves step 4 to 5.
                if (isTutorial && walkthrough.stepId == 4 && dx != 0) {
                    walkthrough.goToStep(5)
                }
            }
        })

        layoutSetting.setOnClickListener {

            val explicitIntent = Intent(requireContext(), SettingsActivity::class.java)
            startActivity(explicitIntent)
            // Step 8 points at the settings entry, so opening settings finishes it and shows the
            // closing step 9.
            if(isTutorial && walkthrough.stepId == 8) {
                walkthrough.goToStep(9)
            }
        }

        layoutChat.setOnClickListener {
            val explicitIntent = Intent(requireContext(), ChatActivity::class.java)
            startActivity(explicitIntent)
        }
        layoutBrowser.setOnClickListener {
            // Passing null and -1 opens the browser without a target button; the position is
            // supplied later by the next button tap while update mode is on.
            updateStationMode = true
            showAllStationsList(null, -1)
        }

        layoutShare.setOnClickListener {
            val sendIntent = Intent()
            sendIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"

            if (mediaItemFragmentViewModel.mediaMetadata.value != null) {
                // The null check above is what allows this cast of the LiveData value to the
                // now-playing type.
                val metadata = mediaItemFragmentViewModel.mediaMetadata.value as MediaItemFragmentViewModel.NowPlayingMetadata
                if (!TextUtils.isEmpty(metadata.id)) {
                    val station: String? = metadata.station
                    val artist: String? = metadata.artist
                    sendIntent.putExtra(Intent.EXTRA_TEXT,
                            "I'm Listening to " + station + " on " + artist + " using WaveCaster. Check it out https://get.wavecaster.example")
                } else {
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "I'm using WaveCaster. https://get.wavecaster.example. Check it out")
                }

            } else {
                sendIntent.putExtra(Intent.EXTRA_TEXT, "I'm using WaveCaster. https://get.wavecaster.example. Check it out")
            }

            // The chooser lets the user pick the receiving app for the plain-text message built
            // above.
            val shareIntent = Intent.createChooser(sendIntent, "Choose")

            startActivity(shareIntent)
        }

        imgLike.setOnClickListener {
            goToFeedback("like")
        }

        imgDislike.setOnClickListener {
            goToFeedback("dislike")
        }

        // Handles taps and long presses on the station buttons; each handler works out the user's
        // tier from preferences at that moment, not from billing state.
        list.addOnItemTouchListener(RecyclerItemClickListener(requireContext(), list, object : RecyclerItemClickListener.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                try {
                    // Role JSON is saved by updateUserRole; an empty default is handed to the
                    // parser when the user has never logged in.
                    val userRolesJson = pref.getString(getString(R.string.user_role), "").toString()
                    val userRoles = UserDetails.parseRolesJson(userRolesJson)
                    val isPremium = UserDetails.isPremium(userRoles)
                    // These two checks are separate ifs, but moving from step 1 to 2 cannot
                    // trigger the step 6 check in the same tap.
                    if (isTutorial && walkthrough.stepId == 1) {
                        walkthrough.goToStep(2)
                    }

                    if (isTutorial && walkthrough.stepId == 6) {
                        walkthrough.goToStep(7)
                    }
                    // A position outside limitedList, or a list not yet assigned, throws here and
                    // ends in the catch below, which only logs.
                    val clickedItem = limitedList.get(position)
                    // Find the station matching the shortCode from mediaId
                    selectedStation = mediaItemFragmentViewModel.stationsCatalog.value?.find { it.shortCode == clickedItem.mediaId }

                    // Update mode placement rules: premium users may use any position, logged-in
                    // non-premium users positions 0 to 5, and logged-out users only position 5.
                    // For example, a logged-out tap on position 3 shows the login snackbar and
                    // keeps update mode on.
                    if (updateStationMode) {
                        if (pref.getBoolean(getString(R.string.isLogin), false)) { // Check if the user is logged in

                            if (!isPremium) { // Check if the user is not a subscriber
                                if (position > 5) { // Non-subscribers can't access stations beyond position 5
                                    notSubscriberSnackBar(view)
                                } else {
                                    // If no station is waiting, nothing is replaced, yet update
                                    // mode is still turned off.
                                    itemToReplace?.let { item ->
                                        mediaItemFragmentViewModel.mediaItemClickedToReplace(item, position)
                                    }
                                    updateStationMode = false
                                }
                            } else { // The user is a subscriber
                                itemToReplace?.let { item ->
                                    mediaItemFragmentViewModel.mediaItemClickedToReplace(item, position)
                                }
                                updateStationMode = false
                            }
                        } else { // The user is not logged in
                            if (position == 5) { // Non-logged-in users can only access the 6th station
                                itemToReplace?.let { item ->
                                    mediaItemFragmentViewModel.mediaItemClickedToReplace(item, position)
                                }
                                updateStationMode = false
                            } else {
                                notLoggedInSnackBar(view)
                            }
                        }
                    } else if (!itemLongPress) {
                        if (pref.getBoolean(getString(R.string.isLogin), false)) {
                            if (!isPremium) {
                                if (position >= 6) {
                                    notSubscriberSnackBar(view)
                                    return
                                }
                            }
                        } else {
                            if (position >= 6) {
                                notLoggedInSnackBar(view)
                                return
                            }
                        }
                        // A non-null mediaId means the button holds a station. Its details are
                        // saved under the selection keys that onResume and goToFeedback read back,
                        // and only then is playback started.
                        if (clickedItem.mediaId != null) {
                            editor.putString("SELECTED_STATION_SHORTCODE", clickedItem.mediaId)
                            editor.putString("SELECTED_STATION_TITLE", clickedItem.title)
                            editor.putString("SELECTED_STATION_SUBTITLE", clickedItem.subtitle)
                            editor.putString("SELECTED_STATION_ARTWORK_URI", clickedItem.albumArtUri)
                            editor.putString("SELECTED_STATION_GENRE", selectedStation?.genre)
                            editor.commit()
                            editor.apply()

                            mainActivityViewModel.playMedia(clickedItem)
                        } else {

                            // A null mediaId marks an empty placeholder from sortList. Logged-out
                            // users are stopped here for positions 6 and above.
                            if (!pref.getBoolean(getString(R.string.isLogin), false)) {
                                if (position >= 6) {
                                    notLoggedInSnackBar(view)
                                    return
                                }
                            }

                            // Non-premium users, logged out included, can open the browser only
                            // from the empty button at position 5, so taps on empty buttons 0 to 4
                            // do nothing. Premium users open it from any empty button, with
                            // long-press mode set.
                            if (!isPremium) {
                                if (position == 5) {
                                    showAllStationsList(limitedList.get(position).mediaId, position)
                                }
                            } else {
                                itemLongPress = true
                                showAllStationsList(limitedList.get(position).mediaId, position)
                            }
                        }
                    }
                } catch (e: Exception) {
                    Log.e("MediaItemFragment2", "${e}")
                }
            }

            // Outside the try, a long press on a position beyond limitedList throws. Logged-in
            // users get the same position limits as taps. Logged-out users may use only position
            // 5, and that path leaves itemLongPress false.
            override fun onItemLongClick(view: View?, position: Int) {
                val userRolesJson = pref.getString(getString(R.string.user_role), "").toString()
                val userRoles = UserDetails.parseRolesJson(userRolesJson)
                val isPremium = UserDetails.isPremium(userRoles)

                if (pref.getBoolean(getString(R.string.isLogin), false)) { // Check if the user is logged in
                    if (!isPremium) { // Check if the user is not a premium subscriber
                        if (position > 5) { // Non-premium users can only access the first 6 stations
                            view?.let { v -> notSubscriberSnackBar(v) }
                        } else {
                            itemLongPress = true
                            showAllStationsList(limitedList.get(position).mediaId, position)
                        }
                    } else {
                        itemLongPress = true
                        showAllStationsList(limitedList.get(position).mediaId, position)
                    }
                } else { // The user is not logged in
                    if (position == 5) {
                        showAllStationsList(limitedList.get(position).mediaId, position)
                    } else {
                        notLoggedInSnackBar(view!!)
                    }
                }
            }

        }))
    }
    /**
     * Opens the feedback screen only when something has been selected, passing the texts currently
     * shown on screen, the user's stored identity (userId defaults to 0) and whether this is a
     * like or a dislike.
     */
    private fun goToFeedback(feedbackIntent: String) {
        mediaItemFragmentViewModel.mediaMetadata.value?.let { metadata ->
            if (!TextUtils.isEmpty(metadata.id)) {
                val explicitIntent = Intent(requireContext(), FeedbackActivity::class.java)
                explicitIntent.putExtra("EXTRA_STATION", tvName.text.toString())
                explicitIntent.putExtra("EXTRA_ARTIST", tvArtist.text.toString())
                explicitIntent.putExtra("EXTRA_SONG", tv_song.text.toString())
                explicitIntent.putExtra("EXTRA_MEDIA_ID", metadata.id)
                explicitIntent.putExtra("EXTRA_USER_EMAIL", pref.getString(getString(R.string.email), ""))
                explicitIntent.putExtra("EXTRA_USER_USERNAME", pref.getString(getString(R.string.username), ""))
                explicitIntent.putExtra("EXTRA_USER_ID", pref.getInt(getString(R.string.userId), 0))
                explicitIntent.putExtra("EXTRA_GENRE", pref.getString("SELECTED_STATION_GENRE", ""))
                explicitIntent.putExtra("EXTRA_INTENT", feedbackIntent)
                startActivity(explicitIntent)
            } else {
                Toast.makeText(context, "Start listening to a station to give feedback.", Toast.LENGTH_SHORT).show()
            }
        } ?: Toast.makeText(context, "Start listening to a station to give feedback.", Toast.LENGTH_SHORT).show()
    }

    /**
     * Request code shared by the browser's click lambda and onActivityResult.
     */
    private val REQUEST_STATION_DETAILS = 1

    // Override onActivityResult to handle the result from StationDetailsActivity
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed details screens are ignored, and the dialog stays open.
        if (requestCode == REQUEST_STATION_DETAILS && resultCode == Activity.RESULT_OK) {
            // Persist the current station buttons
            saveStationsToSharedPreferences(limitedList)

            // If in update station mode, proceed with updating the station
            if (updateStationMode) {
                // In update mode the station is only queued; the next button tap in onItemClick
                // places it at the tapped position.
                itemToReplace = clickedItem
                Toast.makeText(requireContext(), "Choose button for new station", Toast.LENGTH_LONG).show()
            }
            // Otherwise replace the station at the long-pressed position
            else {
                // Uses the position recorded by showAllStationsList; itemLongPress is cleared so
                // that taps play stations again.
                clickedItem?.let { item ->
                    mediaItemFragmentViewModel.mediaItemClickedToReplace(item, mediaPosition)
                }
                itemLongPress = false
            }

            // Dismiss the station browser dialog
            stationBrowserDialog.dismiss()
        }
    }



    /**
     * Reads the skin, layout and colour preferences, inflates the matching layout and binds every
     * view the other methods use; the adapters are given no-op click lambdas because clicks come
     * from the RecyclerItemClickListener.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        listAdapter = MediaItemAdapter({ }, requireContext())
        cassetteSkinsButtonAdapter = CassetteSkinStationButtonAdapter({ }, requireContext())
        spaceageSkinsButtonAdapter = SpaceageSkinStationButtonAdapter({ }, requireContext())
        clockSkinsButtonAdapter = ClockSkinStationButtonAdapter({ }, requireContext())
        woodSkinButtonAdapter = WoodSkinStationButtonAdapter({ }, requireContext())

        // Registered here and unregistered in onDestroy, so skin or colour changes reach
        // onSharedPreferenceChanged while the fragment exists.
        pref =
            requireActivity().getSharedPreferences(getString(R.string.pref_name), Context.MODE_PRIVATE)
        pref.registerOnSharedPreferenceChangeListener(this)

        editor = pref.edit()


        // Grid layout choice 1 to 3, defaulting to 1 (the two-row grid).
        button_layout = pref.getInt(getString(R.string.button_layout), 1)

        color_scheme = pref.getInt(getString(R.string.bg_color), R.array.color_2)

        // The skin key decides both the layout here and the adapter in onActivityCreated;
        // "no_skin" is the default.
        val theme: String = pref.getString(
            getString(R.string.preference_skin),
            "no_skin"
        )!!

        orientation = resources.configuration.orientation

      // A skin always wins over orientation; only landscape combined with layout 3 chooses the
      // alternate list layout.
      val layoutResId = when {
          theme == "wood_radio" -> R.layout.fragment_wood_skin
          theme == "cassette" -> R.layout.fragment_cassette_skin
          theme == "clock" -> R.layout.fragment_clock_skin
          theme == "spaceage" -> R.layout.fragment_spaceage_skin
          orientation == Configuration.ORIENTATION_LANDSCAPE && button_layout == 3 -> R.layout.fragment_mediaitem_list_3
          else -> R.layout.fragment_mediaitem_list
      }

        rootView = inflater.inflate(layoutResId, container, false)

        // Any skin forces landscape; without a skin, onResume allows rotation later.
        if (theme != "no_skin") {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }

        // Only these three skins have paging arrows, which jump the grid relative to the first
        // fully visible button. For example, with button 12 first, next scrolls to 22 and previous
        // to 6.
        if (listOf("clock", "cassette", "spaceage").contains(theme)) {
            val stationButtons: RecyclerView = rootView.findViewById(R.id.rcv_stationButtons)
            rootView.findViewById<ImageView>(R.id.nextpage).setOnClickListener {
                val layoutManager = stationButtons.layoutManager as GridLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                val scrollPositionNext = firstVisibleItemPosition + 10
                stationButtons.scrollToPosition(scrollPositionNext)
            }
            rootView.findViewById<ImageView>(R.id.prevpage).setOnClickListener {
                val layoutManager = stationButtons.layoutManager as GridLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                val scrollPositionPrev = firstVisibleItemPosition - 6
                stationButtons.scrollToPosition(scrollPositionPrev)
            }
        }


        tvName = rootView.findViewById(R.id.tv_name)
        tvArtist = rootView.findViewById(R.id.tv_artist)
        tv_song = rootView.findViewById(R.id.tv_song)
        tvCloseIntroduction = rootView.findViewById(R.id.tv_close)
        tvPlay = rootView.findViewById(R.id.imgPlay)
        loadingSpinner = rootView.findViewById(R.id.loadingSpinner)
        list = rootView.findViewById(R.id.rcv_stationButtons)
        imgAlbum = rootView.findViewById(R.id.img_album)
        imgPlay = rootView.findViewById(R.id.img_play)
        networkError = rootView.findViewById(R.id.networkError)
        imgCheck = rootView.findViewById(R.id.img_check)

        layoutSetting = rootView.findViewById(R.id.layout_setting)
        layoutIntroduction = rootView.findViewById(R.id.layout_introduction)
        // The introduction panel starts visible and is hidden only when the user chose not to show
        // it again.
        if (!pref.getBoolean(getString(R.string.intro_visible), true)) layoutIntroduction.visibility = View.GONE
        layoutShare = rootView.findViewById(R.id.layout_share)
        layoutChat = rootView.findViewById(R.id.layout_feedback)
        layoutBrowser = rootView.findViewById(R.id.layout_browser)
        layoutPlayPause = rootView.findViewById(R.id.layout_play_pause)
        relativeMain = rootView.findViewById(R.id.relative_main)
        layoutStationName = rootView.findViewById(R.id.layout_station_name)
        imgDislike = rootView.findViewById(R.id.img_dislike)
        imgLike = rootView.findViewById(R.id.img_like)
        overlayLayout = rootView.findViewById(R.id.stations_locked_overlay)

        // Must come after relativeMain is bound, since applyBackground paints that view.
        applyBackground(color_scheme)

        // In a horizontal grid the span count is the number of rows. Portrait always uses 2 rows;
        // landscape uses 2, 3 or 1 rows for layouts 1, 2 and 3, and 1 row for any other value.
        val (spanCount, scrollOrientation) = when {
          orientation == Configuration.ORIENTATION_PORTRAIT -> Pair(2, RecyclerView.HORIZONTAL)
          button_layout == 1 -> Pair(2, RecyclerView.HORIZONTAL)
          button_layout == 2 -> Pair(3, RecyclerView.HORIZONTAL)
          button_layout == 3 -> Pair(1, RecyclerView.HORIZONTAL)
          else -> Pair(1, RecyclerView.HORIZONTAL)
      }

        list.layoutManager = GridLayoutManager(requireContext(), spanCount, scrollOrientation, false)
        SnapToBlock(1).attachToRecyclerView(list)

        // The API client here is used only by refreshAuthToken.
        apiInterface = ApiClient.create_Instance()


        return rootView
    }

    /**
     * With no media id argument this returns early, before the adapter, observers and listeners
     * are set up, so the screen stays inert.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mediaId = arguments?.getString("com.example.android.uamp.fragments.MediaItemFragment.MEDIA_ID") ?: return

        // Repeats the skin lookup from onCreateView so that the adapter matches the inflated
        // layout; the wood skin has its own adapter but no paging arrows.
        val theme = pref.getString(getString(R.string.preference_skin), "no_skin").toString()

        when {
            theme == "spaceage" -> list.adapter = spaceageSkinsButtonAdapter
            theme == "cassette" -> list.adapter = cassetteSkinsButtonAdapter
            theme == "clock" -> list.adapter = clockSkinsButtonAdapter
            theme == "wood_radio" -> list.adapter = woodSkinButtonAdapter
            else -> list.adapter = listAdapter
        }

        // Subscribe to changes from the MediaItemData's MediaID.
        if(mediaId != "__STATIONS__") {
            // The "__STATIONS__" id is never passed to subscribeToSocket; any other id is
            // subscribed before the items are requested.
            mediaItemFragmentViewModel.subscribeToSocket(mediaId)
        }

        // Observers are registered before updateMediaItems asks for fresh data, and
        // initFavoriteArtists needs viewLifecycleOwner, which exists only after onCreateView.
        setObservers()
        setListeners()
        initFavoriteArtists()
        mediaItemFragmentViewModel.updateMediaItems()
    }

    /**
     * A colour change repaints in place and rebinds the buttons. A skin change first refreshes the
     * play icon using the current playing state, then recreates the activity so onCreateView runs
     * again with the new skin.
     */
    override fun onSharedPreferenceChanged(prefs: SharedPreferences, key: String?) {
        if (key == getString(R.string.bg_color)) {
            val colorScheme = prefs.getInt(key, R.array.color_2)
            applyBackground(colorScheme)
            list.adapter?.notifyDataSetChanged()
        } else if (key == getString(R.string.preference_skin)) {
            // Get the current playing state
            val isPlaying = mainActivityViewModel.isPlaying()

            // Call refreshPlayIcon from the MediaItemFragmentViewModel
            mediaItemFragmentViewModel.refreshPlayIcon(prefs, isPlaying)

            // Recreate the activity to apply the new theme settings
            requireActivity().recreate()
        }
    }


    /**
     * The given resource must be an integer array with at least two entries; entry 1 is the
     * background colour.
     */
    private fun applyBackground(colorScheme: Int) {
        val backgroundColor = resources.getIntArray(colorScheme)[1]
        relativeMain.setBackgroundColor(backgroundColor)
    }

    override fun onDestroy() {
        super.onDestroy()
        pref.unregisterOnSharedPreferenceChangeListener(this)
    }

    /**
     * When playback is active, rebuilds the now-playing panel from the saved selection keys and
     * resubscribes using the saved shortcode. Every resume also publishes the playing flags,
     * recomputes the tutorial state and creates a new billing manager.
     */
    override fun onResume() {
        super.onResume()

        val selectedStationShortcode = pref.getString("SELECTED_STATION_SHORTCODE", "")
        val selectedStationTitle = pref.getString("SELECTED_STATION_TITLE", "")
        val selectedStationSubtitle = pref.getString("SELECTED_STATION_SUBTITLE", "")
        val selectedStationArtworkUri = pref.getString("SELECTED_STATION_ARTWORK_URI", "")

        if (mainActivityViewModel.isPlaying()) {
            mediaItemFragmentViewModel.subscribeToSocket(selectedStationShortcode)
            tvArtist.text = selectedStationTitle
            // Show only the part before the dash
            if (selectedStationTitle != null && selectedStationTitle.contains("-")) {
                // Keeps the text before the first dash, trailing space included. For example,
                // "Artist - Song" shows as "Artist ".
                tvArtist.text = selectedStationTitle.split("-")[0]
            }
            tvArtist.isSelected = true
            tvName.text = selectedStationSubtitle
            // Load album art using Glide to the imgAlbum view
            Glide.with(requireActivity())
                .load(selectedStationArtworkUri)
                .placeholder(R.drawable.missing_album)
                .into(imgAlbum)
            tvName.isSelected = true
        }

        // Other screens read playing and paused state from these preference flags.
        editor.putBoolean(getString(R.string.isPlaying), mainActivityViewModel.isPlaying())
        editor.putBoolean(getString(R.string.isPaused), mainActivityViewModel.isPaused())
        editor.apply()
        editor.commit()

        val walkthroughStarted = pref.getBoolean(getString(R.string.walkthrough_started), false)
        val walkthroughFinished = pref.getBoolean(getString(R.string.walkthrough_finished), false)
        val walkthroughSkipped = pref.getBoolean(getString(R.string.walkthrough_skipped), false)
        val walkthroughStep = pref.getInt(getString(R.string.walkthrough_step), 1)
        // The tutorial runs only while it has been neither finished nor skipped, and only in
        // portrait, which skins never use because they force landscape.
        isTutorial = !walkthroughFinished && !walkthroughSkipped
        if (orientation != Configuration.ORIENTATION_PORTRAIT) {
            isTutorial = false
        }
        if(isTutorial && activity != null) {
            // Locks the orientation so that rotating cannot rebuild the screen in the middle of
            // the tutorial.
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
            // walkthrough_started outlives this fragment: each fragment sets up its own steps, and
            // goes to the stored step once.
            if(walkthrough.stepId == 0) {
                imgAlbum.visibility = View.GONE
                layoutStationName.visibility = View.GONE
                walkthrough.addSteps(initSteps())
                // Add a skip button and an instructions label to the walkthrough.
                walkthrough.addSkipButton(relativeMain)
                walkthrough.addInstructionsLabel(relativeMain)
                editor.putBoolean(getString(R.string.walkthrough_started), true)
                editor.apply()
                editor.commit()
                walkthrough.goToStep(walkthroughStep)
            }

            // To respond to onSkipped & onFinished callbacks, create a
            // WalkthroughListener and implement the onSkipped and onFinished method.
            walkthrough.setWalkthroughListener(object : Walkthrough.WalkthroughListener {
                override fun onSkipped() {
                    imgAlbum.visibility = View.VISIBLE
                    layoutStationName.visibility = View.VISIBLE
                    editor.putBoolean(getString(R.string.walkthrough_skipped), true)
                    editor.apply()
                    editor.commit()
                    editor.putBoolean(getString(R.string.walkthrough_started), false)
                    editor.apply()
                    editor.commit()
                    editor.putInt(getString(R.string.walkthrough_step), 1)
                    editor.apply()
                    editor.commit()
                    activity!!.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                }

                override fun onFinished() {
                    imgAlbum.visibility = View.VISIBLE
                    layoutStationName.visibility = View.VISIBLE
                    editor.putBoolean(getString(R.string.walkthrough_finished), true)
                    editor.apply()
                    editor.commit()
                    editor.putBoolean(getString(R.string.walkthrough_started), false)
                    editor.apply()
                    editor.commit()
                    editor.putInt(getString(R.string.walkthrough_step), 1)
                    editor.apply()
                    editor.commit()
                    activity!!.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                }
            })
        } else {
            // Without a skin, rotation is fully free outside the tutorial; with a skin, the
            // landscape lock from onCreateView stays.
            if(pref.getString(getString(R.string.preference_skin), "no_skin") == "no_skin") {
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
            }
        }

        // Only two callbacks do work here: finished setup triggers a subscription query, and the
        // query result updates isPremium.
        val mBillingManagerListener: BillingManager.BillingManagerListener = object : BillingManager.BillingManagerListener {
            override fun onQueryPurchasesResponse(billingResult: BillingResult?, list: List<Purchase>?) {
                Log.d(javaClass.name, "onQueryPurchasesResponse")
                billingResult?.let { handleQueryPurchasesResponseOnUiThread(it, list as List<Purchase>) }
            }
            override fun onProductDetailsResponse(billingResult: BillingResult?, list: List<ProductDetails>?) {

            }
            override fun onBillingSetupFinished(billingResult: BillingResult?) {
                mBillingManager?.QueryPurchases(BillingClient.ProductType.SUBS)
            }

            override fun onPurchasesUpdated(billingResult: BillingResult?, purchases: List<Purchase>?) {

            }

            override fun onAcknowledgePurchase(billingResult: BillingResult?) {

            }
        }

        mBillingManager = BillingManager(activity, mBillingManagerListener)
    }
    /**
     * Switches to the UI thread before touching isPremium. Any purchase in the PURCHASED state
     * sets it to true, and an empty list sets it to false. A non-empty list with no PURCHASED
     * entry, such as one pending purchase, leaves it unchanged.
     */
    private fun handleQueryPurchasesResponseOnUiThread(
        billingResult: BillingResult,
        purchases: List<Purchase>,
    ) {
        activity?.runOnUiThread {

            if (purchases.isNotEmpty()) {
                var isAutoPremium = false
                for(i in 0 until purchases.size) {
                    if(purchases[i].purchaseState == Purchase.PurchaseState.PURCHASED) {
                        isAutoPremium = true
                    }
                }
                if (isAutoPremium) {
                    isPremium = true
                }
            } else {
                // No purchases, so the user is not premium.
                isPremium = false
            }
        }
    }

    /**
     * Starts the favourite-artist fetch, the cooldown timer and the metadata observer. The timer
     * ticks every 5 seconds from the start; if the fragment is detached, requireActivity throws
     * IllegalStateException, which is caught and printed.
     */
    private fun initFavoriteArtists() {
        refreshFavoriteArtists()
        favoriteArtistTimer = Timer()
        favoriteArtistTimer?.schedule(object : TimerTask() {
            override fun run() {
                try {
                    requireActivity().runOnUiThread { favoriteArtistSnackBarMeasurement = favoriteArtistSnackBarMeasurement.toInt() + 1000 }
                } catch (e: java.lang.IllegalStateException) {
                    System.out.print(e.message)
                }
            }
        }, 0, 5000)
        mediaItemFragmentViewModel.favoriteArtistsUpdate.observe(viewLifecycleOwner) { metadata ->
            metadata ?: return@observe

            try {
                // Only after the cooldown has passed does each favourite get compared with the
                // track's artist, case-insensitively and by substring. For example, "beatles"
                // matches the artist "The Beatles Live". A null artist stops the check.
                if (favoriteArtistSnackBarMeasurement.toInt() > favoriteArtistSnackBarDelay.toInt()) {
                    showFavoriteArtistSnackBar = true
                    for (element in favoriteArtists) {
                        if (metadata.getString(MediaMetadataCompat.METADATA_KEY_ARTIST) == null) {
                            return@observe
                        } else if (metadata.getString(MediaMetadataCompat.METADATA_KEY_ARTIST)!!.lowercase().contains(element.lowercase())) {
                            // On the first match in this pass, the snackbar is shown at the top
                            // for 5000 ms with an action that plays the announcing station, and
                            // the cooldown restarts from 0.
                            if (showFavoriteArtistSnackBar) {
                                showFavoriteArtistSnackBar = false
                                favoriteArtistSnackBarMeasurement = 0
                                val snackbar = TSnackbar.make(relativeMain,
                                    "${metadata.description.subtitle} is playing your favorite artist " +
                                            "${metadata.getString(MediaMetadataCompat.METADATA_KEY_ARTIST)}",
                                    5000
                                )
                                    .setAction(getString(R.string.listen_now)) {
                                    metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
                                        ?.let { it1 -> mainActivityViewModel.playMediaId(it1) }
                                }
                                snackbar.setActionTextColor(Color.BLUE)
                                val snackbarView = snackbar.view
                                val textView = snackbarView.findViewById(com.androidadvance.topsnackbar.R.id.snackbar_text) as TextView
                                textView.setTextColor(Color.WHITE)
                                textView.maxLines = 5
                                val params = snackbarView.layoutParams as FrameLayout.LayoutParams
                                params.gravity = Gravity.TOP
                                snackbarView.layoutParams = params
                                snackbar.show()

                            }
                        }
                    }
                }
            } catch (exc: UninitializedPropertyAccessException) {
                // Reached when favoriteArtists was never filled, for example when no user id or
                // token is stored.
                println(exc.message)
            }
        }
    }

    /**
     * Step numbers match the stepId checks in the listeners: 1 tap a button, 2 and 3 pause and
     * resume, 4 swipe, 5 browse, 6 assign, 7 long press, 8 settings, 9 closing. Each target view
     * must exist in the inflated layout; every step except the last pulses its view.
     */
    private fun initSteps(): Array<Step> {
        val animations = Animations() // To animate the views around.

        return arrayOf(
            Step(1, "Welcome to WaveCaster.  To get started, tap any button to start playing.",
                1, arrayOf(rootView.findViewById<View>(R.id.rcv_stationButtons_container))) { view ->
                    animations.pulse(view)
                },
            Step(2,
                "Excellent! Now press Pause to stop the music.", 2, arrayOf(rootView.findViewById<View>(R.id.layout_play_pause_container))) { view ->
                    animations.pulse(view)
                },
            Step(3,
                "To resume playing the selected station, press the play button",
                3, arrayOf(rootView.findViewById<View>(R.id.layout_play_pause_container))) { view ->
                    animations.pulse(view)
                },
            Step(4,
                "Swipe the station row left and right to view more button groups.",
                4, arrayOf(rootView.findViewById<View>(R.id.intro_step_4_animation))) { view ->
                    animations.pulse(view)
                },
            Step(5,
                "Press the search button to bring up the full station list.  After choosing a new station, select a location to assign it.",
                5, arrayOf(rootView.findViewById<View>(R.id.intro_step_5_animation))) { view ->
                    animations.pulse(view)
                },
            Step(6,
                "Great, you're back. Now choose the button that will be assigned to that station",
                6, arrayOf(rootView.findViewById<View>(R.id.rcv_stationButtons_container))) { view ->
                    animations.pulse(view)
                },
            Step(7,
                "You may also assign stations with a long press on any station button.  Press and hold to bring up the station list.",
                7, arrayOf(rootView.findViewById<View>(R.id.rcv_stationButtons_container))) { view ->
                    animations.pulse(view)
                },
            Step(8,
                "Some features require an account.  Go here to create an account or login to an existing account.",
                8, arrayOf(rootView.findViewById<View>(R.id.intro_step_nine_animation))) { view ->
                    animations.pulse(view)
                },
            Step(9,
                "Awesome, now it's time to dive into the music.  Enjoy!",
                9, arrayOf(rootView.findViewById<View>(R.id.intro_step_nine_animation)), null
            )
        )
    }

    /**
     * Connects the view model's LiveData to the panel, the browser catalog and the buttons; every
     * observer is tied to the view lifecycle.
     */
    private fun setObservers() {
        // Update the now-playing info when new metadata arrives
        mediaItemFragmentViewModel.newMediaUpdate.observe(viewLifecycleOwner) { metadata ->
            if (metadata != null) {
                // Saves the new track as the current selection so that onResume can restore the
                // panel later.
                editor.putString("SELECTED_STATION_SHORTCODE", metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID))
                editor.putString("SELECTED_STATION_TITLE", metadata.description.title as String?)
                editor.putString("SELECTED_STATION_SUBTITLE", metadata.description.subtitle as String?)
                editor.putString("SELECTED_STATION_ARTWORK_URI", metadata.description.iconUri.toString())
                editor.commit()
                editor.apply()

                tvName.text = metadata.description.subtitle

                // Splits "Artist - Song" at dashes: segment 0 becomes the artist ("Artist ") and
                // segment 1, trimmed, the song ("Song"). With "A-B-C" the song shows only "B".
                // Without a dash the song line is hidden.
                if (metadata.description.title!!.contains("-")) {
                    tvArtist.text = metadata.description.title!!.split("-")[0]
                    tv_song.text = metadata.description.title!!.split("-")[1].trim()
                    tv_song.visibility = View.VISIBLE
                } else {
                    tvArtist.text = metadata.description.title
                    tv_song.text = ""
                    tv_song.visibility = View.GONE
                }

                // The cassette skin shows artist and song on one line
                val theme = pref.getString(getString(R.string.preference_skin), "no_skin").toString()
                // The cassette skin puts everything on one scrolling line. For example, "Artist "
                // and "Song" become "Artist  - Song".
                if (theme == "cassette") {
                    tvArtist.isSelected = true
                    tvArtist.text = tvArtist.text.toString() + " - " + tv_song.text
                    tvName.isSelected = true
                    tv_song.isSelected = true
                }

                // Load album art using Glide to the imgAlbum view
                Glide.with(requireActivity())
                    .load(metadata.description.iconUri.toString())
                    .placeholder(R.drawable.missing_album)
                    .into(imgAlbum)

                // Every adapter is refreshed, whichever one is attached, so the buttons redraw
                // their playing state.
                listAdapter.notifyDataSetChanged()
                cassetteSkinsButtonAdapter.notifyDataSetChanged()
                spaceageSkinsButtonAdapter.notifyDataSetChanged()
                clockSkinsButtonAdapter.notifyDataSetChanged()
                woodSkinButtonAdapter.notifyDataSetChanged()

            }
        }

        // A null or empty catalog is ignored. Otherwise the catalog feeds the browser list and,
        // together with the media items, the preset layout.
        mediaItemFragmentViewModel.stationsCatalog.observe(viewLifecycleOwner) { stationsCatalog ->
            if (stationsCatalog != null && stationsCatalog.isNotEmpty()) {
                // Add the stations to the AllStationsAdapter so they are sorted alphabetically
                allStationsListAdapter.addByName(stationsCatalog, permanent = true)
                stationsCatalogLoaded = true

                if(allMediaItemsLoaded && stationsCatalogLoaded) {
                    assignStationButtons()
                }
            }

        }

        mediaItemFragmentViewModel.mediaItems.observe(viewLifecycleOwner) { mediaItems ->
            if(mediaItems!!.isNotEmpty()) {
                // A single item is handed to the activity view model rather than shown as buttons;
                // two or more become the source for the button grid.
                if (mediaItems.size == 1) {
                    mainActivityViewModel.mediaItemClicked(mediaItems[0])
                } else {
                    allMediaItems = mediaItems
                    allMediaItemsLoaded = true

                    if(stationsCatalogLoaded) {
                       assignStationButtons()
                    }

                }
            }

        }
        // Observe mediaButtonRes from the ViewModel
        mediaItemFragmentViewModel.mediaButtonRes.observe(viewLifecycleOwner, Observer<Int> { res ->
            this@MediaItemFragment2.imgPlay.setImageResource(res!!)
        })

        // Observe mediaButtonText from the ViewModel
        mediaItemFragmentViewModel.mediaButtonText.observe(viewLifecycleOwner, Observer { text ->
            tvPlay.text = text
            // The chat's screens read what plays from these.
            pref.edit().putBoolean(getString(R.string.isPlaying), mainActivityViewModel.isPlaying())
                .putBoolean(getString(R.string.isPaused), mainActivityViewModel.isPaused()).apply()
        })
    }

    /**
     * A saved button list takes precedence; only when nothing is stored are the buttons built from
     * the catalog presets. The same list goes to every adapter, and the loading spinner is hidden.
     */
    private fun assignStationButtons() {
        val savedStations = getSavedStationsFromSharedPreferences()
        if (savedStations == null) {
            limitedList = sortList(allMediaItems, allStationsListAdapter.itemsMusic, resources.configuration.orientation, button_layout)
        } else {
            limitedList = savedStations
        }
        listAdapter.submitList(limitedList)
        cassetteSkinsButtonAdapter.submitList(limitedList)
        spaceageSkinsButtonAdapter.submitList(limitedList)
        clockSkinsButtonAdapter.submitList(limitedList)
        woodSkinButtonAdapter.submitList(limitedList)
        loadingSpinner.visibility = View.GONE
    }

    /**
     * Places each catalog station with a preset into a flat list so that the column-filling
     * horizontal grid shows presets row by row on six-button pages. Presets are treated as
     * 1-based; a catalog station missing from the media items, and any gap, becomes an empty
     * placeholder.
     */
    private fun sortList(mediaItemList: List<MediaItemData>, stationsList: List<JsonMusic>, orientation: Int, button_layout: Int): ArrayList<MediaItemData> {
        val newMediaItemsList = ArrayList<MediaItemData>()

        // Filter out stations without a preset (-1)
        val filteredStationsList = stationsList.filter { it.preset != -1 }.sortedBy { it.preset }

        // Portrait and any unknown layout use 3 columns by 2 rows; landscape layouts 1, 2 and 3
        // give 3x2, 2x3 and 1x6. Every case has 6 buttons per page.
        var cols = 3
        var rows = 2

        if(orientation != Configuration.ORIENTATION_PORTRAIT) {
            when(button_layout) {
                1 -> {
                    cols = 3
                    rows = 2
                }
                2 -> {
                    cols = 2
                    rows = 3
                }
                3 -> {
                    cols = 1
                    rows = 6
                }
            }
        }

        val numButton = cols * rows

        for (station in filteredStationsList) {
            val preset = station.preset - 1
            val page = preset / numButton
            val pageSlot = preset % numButton
            // With 3 columns and 2 rows, preset 2 gives slot 1, columnStart (1 % 3) * 2 = 2 and
            // row 0, so index 2. Preset 4 gives slot 3, columnStart 0 and row 1, so index 1.
            // Preset 7 starts page 2 at index 6.
            val columnStart = pageSlot % cols * rows
            val row = pageSlot / cols

            val presetActual = page * numButton + (columnStart + row)

            // Find the matching MediaItemData in the media items list
            val matchingMediaItem = mediaItemList.firstOrNull { it.mediaId == station.shortCode }
            val mediaItemToAdd = matchingMediaItem ?: MediaItemData(null, null, null, null, false, 0, null)

            // Pads with placeholders up to the target index. If two stations share a preset, the
            // later one overwrites the earlier.
            while (presetActual >= newMediaItemsList.size) {
                newMediaItemsList.add(MediaItemData(null, null, null, null, false, 0, null))
            }
            newMediaItemsList[presetActual] = mediaItemToAdd
        }

        return newMediaItemsList
    }


    /**
     * Opens the full-screen station browser for a button position, or for -1 in browse mode. Any
     * queued station is cleared first and the items are refreshed; the dialog reuses the shared
     * catalog adapter.
     */
    private fun showAllStationsList(clickedMediaId: String?, mediaPosition: Int) {

        itemToReplace = null

        // Refresh the media items in the view model
        mediaItemFragmentViewModel.updateMediaItems()

        // Set the media position
        this.mediaPosition = mediaPosition

        // Set the change media ID
        this.changeMediaID = clickedMediaId.toString()

        val alertDialog = AlertDialog.Builder(requireContext(), android.R.style.Theme_Black_NoTitleBar)

        val inflater: LayoutInflater = getLayoutInflater()
        val dialogLayout: View = inflater.inflate(R.layout.dialog_all_stations_list, null)
        alertDialog.setView(dialogLayout)

        val rvAllStationsList = dialogLayout.findViewById<View>(R.id.rcv_all_stations_list) as RecyclerView
        rvAllStationsList.adapter = allStationsListAdapter
        rvAllStationsList.layoutManager = LinearLayoutManager(requireContext())

        // During the tutorial the dialog cannot be cancelled by back or an outside tap, so the
        // user must pick a station.
        alertDialog.setCancelable(!isTutorial)

        stationBrowserDialog = alertDialog.create()
        stationBrowserDialog.show()

        // Closing the browser moves the tutorial from 5 to 6 or from 7 to 8 and ends long-press
        // mode. Update mode survives only if a station is queued, which onActivityResult arranges
        // before it dismisses the dialog.
        stationBrowserDialog.setOnDismissListener {
           if(isTutorial && walkthrough.stepId == 5) {
               walkthrough.goToStep(6)
           }
            if(isTutorial && walkthrough.stepId == 7) {
                walkthrough.goToStep(8)
            }
            if (itemLongPress) {
                itemLongPress = false
            }
            if(itemToReplace == null){
                updateStationMode = false
            }
        }

        val searchView = dialogLayout.findViewById<View>(R.id.buttonS) as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // Filter the station list as the user types
                allStationsListAdapter.filter(newText)
                return false
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }
        })
        searchView.setOnCloseListener(SearchView.OnCloseListener {
            // Closing the search clears the filter so the full list shows again.
            allStationsListAdapter.filter("")
            searchView.onActionViewCollapsed()
            false
        })
        val toolbar = dialogLayout.findViewById<View>(R.id.toolbar_d) as Toolbar
        toolbar.inflateMenu(R.menu.menu)

        // Get the menu items
        val sort_genre = toolbar.menu.getItem(0)
        val sort_name = toolbar.menu.getItem(1)

        sort_genre.isVisible = false
        sortStationBy = sort_genre.toString()

        toolbar.setOnMenuItemClickListener { clickedItem: MenuItem ->

            sortStationBy = clickedItem.toString()
            if (clickedItem.itemId == R.id.action_Name) {
                allStationsListAdapter.sortByName()
                sort_genre.isVisible = false
                sort_name.isVisible = true
                rvAllStationsList.smoothScrollToPosition(0)
            }
            if (clickedItem.itemId == R.id.action_Genre) {
                allStationsListAdapter.sortByGenre()
                rvAllStationsList.smoothScrollToPosition(0)
                sort_genre.isVisible = true
                sort_name.isVisible = false
            }
            true
        }

        // Both sort icons hide while the search has focus; afterwards the one matching the last
        // chosen sort comes back.
        searchView.setOnQueryTextFocusChangeListener(View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                sort_genre.isVisible = false
                sort_name.isVisible = false

            } else {
                if (sortStationBy == "Genre") {
                    sort_genre.isVisible = true
                } else {
                    sort_name.isVisible = true
                }
            }
        })
        // Each call registers another observer. Each one scrolls its own dialog's list to the top
        // whenever the adapter reports a full data change.
        allStationsListAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                rvAllStationsList.scrollToPosition(0)
            }
        })

    }


    /**
     * Shown when a tap or long press needs an account; the action opens the login screen.
     */
    fun notLoggedInSnackBar(view: View) {
        // Create the Snackbar
        val snackbar = Snackbar.make(view, R.string.snackbar_user_must_be_registered, Snackbar.LENGTH_LONG)
            .setAction(R.string.snackbar_user_must_be_registered_button_text) {
                val intent = Intent(context, LoginActivity::class.java)
                startActivity(intent)
            }

        // Set the action text color and background color
        snackbar.setActionTextColor(Color.YELLOW)
        snackbar.view.setBackgroundColor(Color.BLACK)

        // Set the text size and color for the message
        val textView = snackbar.view.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView
        textView.setTextColor(Color.RED)
        textView.setTextSize(14f)

        // Show the Snackbar
        snackbar.show()
    }

    /**
     * Shown when a logged-in user without a premium role reaches a locked button; its action also
     * opens the login screen.
     */
    fun notSubscriberSnackBar(view: View) {
        // Create the Snackbar
        val snackbar = Snackbar.make(view, R.string.snackbar_user_must_be_subscriber, Snackbar.LENGTH_LONG)
            .setAction(R.string.snackbar_user_must_be_subscribed_button_text) {
                val intent = Intent(context, LoginActivity::class.java)
                startActivity(intent)
            }

        // Set the action text color and background color
        snackbar.setActionTextColor(Color.YELLOW)
        snackbar.view.setBackgroundColor(Color.BLACK)

        // Set the text size and color for the message
        val textView = snackbar.view.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView
        textView.setTextColor(Color.RED)
        textView.setTextSize(14f)

        // Show the Snackbar
        snackbar.show()
    }

    /**
     * Stores the button list as JSON in the same preference file, under the key that
     * assignStationButtons reads back; apply writes it asynchronously.
     */
    private fun saveStationsToSharedPreferences(stations: List<MediaItemData>) {
        val gson = Gson()
        val json = gson.toJson(stations)

        val preferenceName = requireContext().applicationContext.resources.getString(R.string.default_stations_preference)
        editor.putString(preferenceName, json)
        editor.apply()
    }

    /**
     * Reopens the preference file by name and reads the JSON saved by
     * saveStationsToSharedPreferences; a null result makes assignStationButtons fall back to the
     * catalog presets.
     */
    private fun getSavedStationsFromSharedPreferences(): List<MediaItemData>? {
        val sharedPreferences = requireContext().getSharedPreferences(
            requireContext().applicationContext.resources.getString(R.string.pref_name),
            Context.MODE_PRIVATE
        )
        val gson = Gson()
        val json = sharedPreferences.getString(
            requireContext().applicationContext.resources.getString(R.string.default_stations_preference),
            ""
        )
        val type = object : TypeToken<List<MediaItemData>>() {}.type
        return gson.fromJson(json, type)
    }
    /**
     * Runs only with a non-zero stored user id and a token. On success the list replaces
     * favoriteArtists, and a missing list becomes an empty array; on failure a toast is shown.
     */
    private fun refreshFavoriteArtists() {
        val userDetails = UserDetails()
        val userId = pref.getInt(getString(R.string.userId), 0)
        val token = pref.getString(getString(R.string.token), null)

        if (userId != 0 && token != null) {
            userDetails.getUserDetails(userId, token, { user ->
                // Get the user's profile information
                val favoriteArtistsList: List<String>? = user.profile.favoriteArtists
                this.favoriteArtists = favoriteArtistsList?.toTypedArray() ?: emptyArray()
            }, { error ->
                Log.e("refreshFavoriteArtists", error.toString())
                Toast.makeText(requireActivity(), "Faled to retrieve user detailsi: ${error.message}", Toast.LENGTH_SHORT).show()
            })
        }
    }

    /**
     * Saves the user's roles as JSON under the key the click handlers parse to decide premium
     * access; the request runs only with a stored user id and token.
     */
    private fun updateUserRole() {
        try {
            val userId = pref.getInt(getString(R.string.userId), 0)
            val token = pref.getString(getString(R.string.token), null)

            if (userId != 0 && token != null) {
                val userDetails = UserDetails()
                userDetails.getUserDetails(userId, token, { user ->
                    editor.putString(getString(R.string.user_role), Gson().toJson(user.roles))
                    editor.commit()
                    editor.apply()
                    Log.d("UserDetails", "User ID and roles saved successfully.")
                }, { error ->
                    Log.e("getUserDetails", error.toString(), error)
                    Toast.makeText(requireContext(), "Failed to retrieve user details: ${error.message}", Toast.LENGTH_SHORT).show()
                })
            }
        } catch (e: ClassCastException) {
            Toast.makeText(requireContext(), "Cannot get user details, please logout and log back into your account", Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            Log.e("getUserDetails", e.toString(), e)
        }
    }

    /**
     * Logs in again with the stored email and password and saves the returned token with commit.
     * execute() runs the call synchronously on the calling thread. Any exception is printed and
     * false is returned; true means a successful response with a body.
     */
    private fun refreshAuthToken(): Boolean {
        val password = pref.getString(getString(R.string.password), null)
        val email = pref.getString(getString(R.string.email), null)
        var success = false
        if (email != null && password != null) {
            try {
                val mainObject = JSONObject()

                mainObject.put("username", email)
                mainObject.put("password", password)
                // The login request takes a Gson JsonObject, so the org.json object is turned into
                // text and parsed again.
                val jsonObject = JsonParser.parseString(mainObject.toString()).asJsonObject
                val response: Response<ApiResponse<LoginBody>> = apiInterface.login(jsonObject).execute()
                if (response.isSuccessful && response.body() != null) {
                    val loginBody = response.body()!!.body as LoginBody
                    editor.putString(getString(R.string.token), loginBody.token)
                    editor.commit()
                    success = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return success
    }

    companion object {
        /**
         * Stores the media id under the argument key that onActivityCreated reads; without it the
         * fragment never sets up its screen.
         */
        fun newInstance(mediaId: String): MediaItemFragment2 {
            val fragment = MediaItemFragment2()
            val args = Bundle()
            args.putString("com.example.android.uamp.fragments.MediaItemFragment.MEDIA_ID", mediaId)
            Log.e("MEDIA_ID_ARG", "" + mediaId)

            fragment.arguments = args
            return fragment
        }
    }
}
