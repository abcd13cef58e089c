/*
 * Every test starts the app through the @Before method and then works only through the main
 * screen's views and the dialogs and activities they open. The preset slots are read from the
 * button list's adapter, the browser from the latest dialog, and the catalog from the view model
 * of the fragment in fragmentContainer. browse opens the browser and waits for a fresh catalog
 * object and a laid-out list. details expands a letter group and taps a station. assign presses
 * Assign and hands the result back to main by hand. The last tests change login and role in the
 * app's preferences before long presses and read back either a dialog or a snackbar.
 */
package com.example.android.uamp.fragments

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.android.uamp.R
import com.example.android.uamp.activities.StationDetailsActivity
import com.example.android.uamp.adapters.TreeList
import com.example.android.uamp.media.library.JsonMusic
import com.example.android.uamp.models.MediaItemData
import com.example.android.uamp.stubs.Backends
import com.example.android.uamp.stubs.Host
import com.example.android.uamp.viewmodels.MediaItemFragmentViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The station browser, the station details and assigning a station to a preset, through the main screen. */
@RunWith(RobolectricTestRunner::class)
class StationBrowserTest {

    /**
     * The launched main screen; a test that calls startTheApp again replaces it, and every helper
     * then reads the new one.
     */
    private lateinit var main: Activity
    /**
     * The preset buttons' list on main; its adapter positions are the slots 0 to 8 that presets()
     * lists and that taps and long presses address.
     */
    private lateinit var buttons: RecyclerView

    /** Starts the app's process and its launcher, up to the main screen's buttons. */
    @Before
    fun startTheApp() {
        Host.boot()
        main = Host.launch()
        buttons = Host.buttons(main)
    }

    /**
     * Media ids in slot order; an empty slot has a null mediaId, as slots 5 and 7 do in the
     * expected lists.
     */
    private fun presets() = (buttons.adapter as ListAdapter<*, *>).currentList.map { (it as MediaItemData).mediaId }

    /**
     * The browser is whatever dialog Robolectric recorded last, so a check reads the dialog that
     * opened most recently.
     */
    private fun dialog() = ShadowDialog.getLatestDialog()

    /**
     * The provider is scoped to the fragment, so get() returns the instance that fragment already
     * uses rather than a new one.
     */
    private fun viewModel() = ViewModelProvider((main as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!)
        .get(MediaItemFragmentViewModel::class.java)

    private fun catalog() = viewModel().stationsCatalog.value

    /** Opens the browser with the given touch; it shows once the catalog it reloads on each opening is in. */
    private fun browse(open: () -> Unit = { main.findViewById<View>(R.id.layout_browser)!!.performClick() }): RecyclerView {
        // The catalog object itself is kept, not its contents, because the wait below compares
        // references.
        val before = catalog()
        open()
        // Identity check: it ends on the reload this opening starts, even if that reload yields an
        // equal list, so rows are never read from the previous catalog.
        Host.waitUntil { catalog() !== before }
        val list = dialog().findViewById<RecyclerView>(R.id.rcv_all_stations_list)!!
        // The list is returned only once it has laid out a row, so callers can tap positions at
        // once.
        Host.waitUntil { list.childCount > 0 }
        return list
    }

    /** The rows the browser shows: a group's title, or a station's name. */
    private fun rows(list: RecyclerView) = (list.adapter as ListAdapter<*, *>).currentList.map {
        (it as TreeList).let { row -> if (row.type == 0) row.parentTitle else "  " + row.subList.first().name }
    }

    @Test
    fun browsingGroupsStationsByFirstLetterAndAHeaderTapExpandsIt() {
        val list = browse()
        // With every group collapsed the browser shows one header per first letter, nine in all,
        // and no station rows.
        assertEquals(listOf("A", "B", "C", "D", "H", "M", "N", "P", "V"), rows(list))

        // Position 2 is the C header; expanding it inserts its one station right after it, so the
        // rows go from 9 to 10 and Comet Rock sits at position 3.
        Host.tap(list, 2)
        Host.waitUntil { rows(list).size == 10 }
        assertEquals(listOf("A", "B", "C", "  Comet Rock", "D"), rows(list).take(5))
        // A view holder exists only once the inserted row is laid out, hence the wait before its
        // views are read.
        Host.waitUntil { list.findViewHolderForAdapterPosition(3) != null }
        val row = list.findViewHolderForAdapterPosition(3)!!.itemView
        assertEquals("Comet Rock", row.findViewById<TextView>(R.id.title).text)
        assertEquals("Iron Tide - Fever Coast", row.findViewById<TextView>(R.id.subtitle).text)
        assertEquals("Rock", row.findViewById<TextView>(R.id.genre).text)
        val art = row.findViewById<ImageView>(R.id.albumArt).drawable
        assertEquals(com.example.android.uamp.media.R.drawable.default_art, shadowOf(art).createdFromResId)
    }

    @Test
    fun theMenuRegroupsByGenreAndBackByName() {
        val list = browse()
        val toolbar = dialog().findViewById<Toolbar>(R.id.toolbar_d)!!
        // While grouped by name, menu item 0 is hidden and item 1 shown; the two swap with each
        // regrouping.
        assertEquals(listOf(false, true), (0..1).map { toolbar.menu.getItem(it).isVisible })

        toolbar.findViewById<View>(R.id.action_Genre)!!.performClick()
        Host.waitUntil { rows(list).first() == "Blues" }
        // In genre mode each group shows its stations at once: eight genre headers plus nine
        // stations, Rock holding two, make 17 rows.
        assertEquals(listOf("Blues", "  Bayou Blues", "Classical", "  Aria Classical", "Country", "  Dust Road Country", "Dance", "  Pulse Dance",
            "Folk", "  Meadow Folk", "Jazz", "  Harbor Jazz", "Rock", "  Comet Rock", "  Neon Rock", "Soul", "  Velvet Soul"), rows(list))
        assertEquals(listOf(true, false), (0..1).map { toolbar.menu.getItem(it).isVisible })

        toolbar.findViewById<View>(R.id.action_Name)!!.performClick()
        Host.waitUntil { rows(list).first() == "A" }
        // Back by name, the letter groups now come up expanded, unlike the first opening, so A is
        // followed by Aria Classical.
        assertEquals(listOf("A", "  Aria Classical", "B", "  Bayou Blues"), rows(list).take(4))
        assertEquals(listOf(false, true), (0..1).map { toolbar.menu.getItem(it).isVisible })
    }

    @Test
    fun searchingFiltersByNameAndClosingTheSearchShowsAllAgain() {
        val list = browse()
        val search = dialog().findViewById<SearchView>(R.id.buttonS)!!
        // The search view is expanded as a tap on its icon would, before the query is typed.
        search.isIconified = false
        search.setQuery("ROCK", false)
        Host.waitUntil { rows(list).size == 4 }
        // Matching ignores case: "ROCK" keeps both Rock stations, each under its own letter and
        // expanded, so 4 rows.
        assertEquals(listOf("C", "  Comet Rock", "N", "  Neon Rock"), rows(list))

        search.isIconified = true // the close button: it empties the query,
        search.isIconified = true // then closes the search
        // All groups return expanded: nine letter headers and nine stations make 18 rows.
        Host.waitUntil { rows(list).size == 18 }
        assertTrue(search.isIconified)
    }

    /** Taps the station row in the browser and shows the details screen it opens. */
    private fun details(list: RecyclerView, name: String): Activity {
        // The station's letter group is expanded first by tapping the header named by its first
        // character, e.g. "C" for Comet Rock.
        Host.tap(list, rows(list).indexOf(name.first().toString()))
        Host.waitUntil { "  $name" in rows(list) }
        // Station rows carry two leading spaces in rows(), so the name is padded to find its
        // position.
        Host.tap(list, rows(list).indexOf("  $name"))
        // The details screen is the activity the station tap asked main to start.
        val details = Host.startNext(main)
        // Its fields fill in later, so the screen is returned only once the station name is set.
        Host.waitUntil { details.findViewById<TextView>(R.id.station_name).text.isNotEmpty() }
        return details
    }

    /** "Assign" on the details screen, and its result back to the main screen as the system hands it on. */
    private fun assign(details: Activity) {
        details.findViewById<View>(R.id.assign_station).performClick()
        // Assign finishes the details screen straight away.
        assertTrue(details.isFinishing)
        // Robolectric does not deliver a finished activity's result to its caller, so the result
        // code and intent are passed to main here, with the details intent as the request it
        // answers.
        shadowOf(main).receiveResult(details.intent, shadowOf(details).resultCode, shadowOf(details).resultIntent)
        Host.waitUntil { true }
    }

    @Test
    fun detailsShowTheStationAndListenNowPlaysAndStops() {
        val details = details(browse(), "Comet Rock")
        val text = { id: Int -> details.findViewById<TextView>(id).text.toString() }
        // The station row opens StationDetailsActivity with the station's short code, "comet", as
        // STATION_ID.
        assertEquals(StationDetailsActivity::class.java, details.javaClass)
        assertEquals("comet", details.intent.getStringExtra("STATION_ID"))
        assertEquals("Comet Rock", text(R.id.station_name))
        assertEquals("Genre: Rock", text(R.id.genre))
        assertEquals("Description: Hard rock from the last five decades.", text(R.id.description))
        // Artist and track are joined with a dash, the same "Iron Tide - Fever Coast" the browser
        // row showed as its subtitle.
        assertEquals("Now Playing: Iron Tide - Fever Coast", text(R.id.now_playing))
        val recents = details.findViewById<LinearLayout>(R.id.recents)
        // Each recent track is one TextView child, numbered from 1 in the listed order.
        assertEquals(listOf("1. Iron Tide - Northern Fire", "2. Starfall - Run the Night", "3. Iron Tide - Black Harbor"),
            (0 until recents.childCount).map { (recents.getChildAt(it) as TextView).text.toString() })

        val listen = details.findViewById<Button>(R.id.listen_now)
        // The button toggles: the first click plays the station and relabels itself, and main's
        // player bar then shows Pause and the station's name; the second click stops it.
        listen.performClick()
        assertEquals("Stop listening", listen.text)
        Host.waitUntil { main.findViewById<TextView>(R.id.imgPlay).text == "Pause" && main.findViewById<TextView>(R.id.tv_name).text == "Comet Rock" }
        listen.performClick()
        assertEquals("Listen now", listen.text)
        Host.waitUntil { main.findViewById<TextView>(R.id.imgPlay).text == "Play" }

        // After a track change the details name the new track, and the previous one as the latest.
        Backends.STATIONS.changeTrack("comet", "Starfall", "Glass Moon")
        // A fresh details screen from the same intent loads the station again, so Glass Moon is
        // now playing and Fever Coast, the track before it, becomes recent number 1.
        val again = Host.start(details.intent)
        Host.waitUntil { again.findViewById<TextView>(R.id.now_playing).text.toString() == "Now Playing: Starfall - Glass Moon" }
        assertEquals("1. Iron Tide - Fever Coast", (again.findViewById<LinearLayout>(R.id.recents).getChildAt(0) as TextView).text.toString())
        // The stand-in keeps its stations for the whole run: the catalog's track again.
        Backends.STATIONS.changeTrack("comet", "Iron Tide", "Fever Coast")
    }

    @Test
    fun aLongPressedPresetTakesTheAssignedStationAlsoAfterARestart() {
        // A long press on slot 1 opens the browser for that slot, so Bayou Blues replaces dust
        // there and every other slot keeps its station.
        assign(details(browse { Host.longPress(buttons, 1) }, "Bayou Blues"))
        Host.waitUntil { presets()[1] == "bayou" }
        assertEquals(listOf("harbor", "bayou", "neon", "pulse", "aria", null, "velvet", null, "comet"), presets())
        // Assigning also closes the browser dialog.
        assertTrue(!dialog().isShowing)
        Host.waitUntil { buttons.findViewHolderForAdapterPosition(1) != null }
        val button = buttons.findViewHolderForAdapterPosition(1)!!.itemView
        // The button shows the station's current track rather than its name.
        assertEquals("Earl Tate - Muddy Water Line", button.findViewById<TextView>(R.id.tv_name).text.toString())

        // A second start builds a new main screen and button list, and slot 1 still holds bayou,
        // so the assignment outlives the activity.
        startTheApp()
        assertEquals("bayou", presets()[1])
    }

    @Test
    fun aStationFromTheBrowserGoesToTheNextTappedPreset() {
        // Opened from main's browser rather than from a preset, the assignment has no slot yet: a
        // toast asks for one, and the next tapped slot, 3 here, takes meadow in place of pulse.
        assign(details(browse(), "Meadow Folk"))
        assertEquals("Choose button for new station", ShadowToast.getTextOfLatestToast())
        Host.tap(buttons, 3)
        Host.waitUntil { presets()[3] == "meadow" }
        assertEquals(listOf("harbor", "dust", "neon", "meadow", "aria", null, "velvet", null, "comet"), presets())
    }

    @Test
    fun aCatalogStationTheServiceDoesNotListYetTakesTheLongPressedPreset() {
        val list = browse { Host.longPress(buttons, 1) }
        // The catalog the browser loaded has a station that the music service's earlier one lacks.
        viewModel().stationsCatalog.value = catalog()!! + JsonMusic().apply { shortCode = "wave"; name = "Wave Pop"; title = "Ada Brooks - Warm Rain"; genre = "Pop" }
        // The added station forms a new W group, opened like any letter.
        Host.waitUntil { "W" in rows(list) }
        Host.tap(list, rows(list).indexOf("W"))
        Host.waitUntil { "  Wave Pop" in rows(list) }
        Host.tap(list, rows(list).indexOf("  Wave Pop"))
        // Built from the catalog entry alone, the station still goes into the long-pressed slot 1.
        assign(Host.startNext(main))
        Host.waitUntil { presets()[1] == "wave" }
        assertEquals(listOf("harbor", "wave", "neon", "pulse", "aria", null, "velvet", null, "comet"), presets())
    }

    @Test
    fun tappingAnEmptySlotOpensTheBrowser() {
        // Slot 5 is empty, null in presets(), and a plain tap on it opens the browser.
        val list = browse { Host.tap(buttons, 5) }
        assertTrue(dialog().isShowing)
        // Nine collapsed letter groups, as in the first test.
        assertEquals(9, rows(list).size)
    }

    /**
     * The same preference file the app reads, named by pref_name, so a test can change login and
     * role before pressing.
     */
    private val prefs get() = main.getSharedPreferences(main.getString(R.string.pref_name), Context.MODE_PRIVATE)

    private fun snackbar() = main.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)

    /** A long press on a preset: null when it opens the browser, else the snackbar's text. */
    private fun longPress(position: Int): String? {
        // The current dialog and snackbar text view are kept so the wait ends only on a new one of
        // either.
        val before = dialog()
        val shown = snackbar()
        Host.longPress(buttons, position)
        Host.waitUntil { dialog() !== before || snackbar().let { it != null && it !== shown } }
        // No new dialog means the press was refused, and the new snackbar's text is the answer.
        if (dialog() === before) return snackbar()!!.text.toString()
        assertTrue(dialog().isShowing)
        // The browser is dismissed so the next press in the same test starts from the main screen.
        dialog().dismiss()
        return null
    }

    @Test
    fun aLoggedInUserMayReassignTheFirstSixPresetsOnlyUnlessPaid() {
        assertEquals(null, longPress(0))
        assertEquals(null, longPress(5))
        // Slots 0 to 5 open the browser for a logged-in user, while slot 6 is refused with the
        // subscriber message.
        assertEquals(main.getString(R.string.snackbar_user_must_be_subscriber), longPress(6))

        // The role list is stored as a JSON array string; with "subscriber" in it, slot 6 opens as
        // well.
        prefs.edit().putString(main.getString(R.string.user_role), "[\"subscriber\"]").commit()
        assertEquals(null, longPress(6))
    }

    @Test
    fun aLoggedOutUserMayReassignTheSixthPresetOnly() {
        // Once logged out, every slot but 5 asks for registration, both the first six and those
        // past them.
        prefs.edit().putBoolean(main.getString(R.string.isLogin), false).commit()
        assertEquals(main.getString(R.string.snackbar_user_must_be_registered), longPress(0))
        assertEquals(main.getString(R.string.snackbar_user_must_be_registered), longPress(4))
        assertEquals(null, longPress(5))
        assertEquals(main.getString(R.string.snackbar_user_must_be_registered), longPress(6))
    }
}
