/*
 * Robolectric tests of the main screen's features, started the way the launcher would start the
 * app. Before each test the app is booted, which also yields the MusicService, and then the main
 * screen is launched and its preset list is awaited. The tests cover the preset grid and how it
 * reloads, playing, pausing and track updates in the now-playing panel, the landscape layout and
 * the share text. They also cover the introduction panel, the lock on higher presets and how the
 * splash screen routes an opened link.
 */
package com.example.android.uamp.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.android.uamp.MainActivity
import com.example.android.uamp.R
import com.example.android.uamp.activities.LoginActivity
import com.example.android.uamp.activities.SplashActivity
import com.example.android.uamp.media.MusicService
import com.example.android.uamp.models.MediaItemData
import com.example.android.uamp.viewmodels.MediaItemFragmentViewModel
import com.example.android.uamp.stubs.Backends
import com.example.android.uamp.stubs.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The main screen's jobs, on the app as its launcher starts it. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    /**
     * Reassigned by tests that relaunch the screen, so helpers always read the current instance.
     */
    private lateinit var main: Activity
    private lateinit var buttons: RecyclerView

    /**
     * Kept so a test can make the service list its stations again.
     */
    private lateinit var service: MusicService

    @Before
    fun start() {
        service = Host.boot()
        main = Host.launch()
        buttons = Host.buttons(main)
    }

    /**
     * An empty preset slot has a null mediaId.
     */
    private fun presets() = (buttons.adapter as ListAdapter<*, *>).currentList.map { (it as MediaItemData).mediaId }

    private fun text(id: Int) = main.findViewById<TextView>(id)!!.text.toString()

    private val prefs get() = main.getSharedPreferences(main.getString(R.string.pref_name), Context.MODE_PRIVATE)

    /**
     * Waits until the play label reads Pause, because playback starts asynchronously.
     */
    private fun play(position: Int) {
        Host.tap(buttons, position)
        Host.waitUntil { text(R.id.imgPlay) == "Pause" }
    }

    @Test
    fun startShowsEachStationAtItsPreset() {
        assertTrue(main is MainActivity)
        // Presets 1-6 fill the first page row by row; the grid lists it column by column.
        assertEquals(listOf("harbor", "dust", "neon", "pulse", "aria", null, "velvet", null, "comet"), presets())
        // Position 5 holds the null slot, which shows the plus icon.
        val empty = buttons.layoutManager!!.findViewByPosition(5)!!
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.img_plus)!!.visibility)
        // The spinner is hidden once the presets have loaded.
        assertEquals(View.GONE, main.findViewById<View>(R.id.loadingSpinner)!!.visibility)
    }

    @Test
    fun theServiceListingItsStationsAgainKeepsEachStationOnce() {
        // The view model is looked up for the fragment that owns it, so this is the same instance
        // the screen observes.
        val viewModel = ViewModelProvider((main as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!)
            .get(MediaItemFragmentViewModel::class.java)
        val items = viewModel.mediaItems.value!!
        service.notifyChildrenChanged(MusicService.STATIONS_ROOT)
        // A new list instance (checked with !==) shows that a reload happened.
        Host.waitUntil { viewModel.mediaItems.value !== items }
        // The reload gives the same ids in the same order, so no station appears twice.
        assertEquals(items.map { it.mediaId }, viewModel.mediaItems.value!!.map { it.mediaId })
    }

    @Test
    fun tappingAPresetPlaysItsStation() {
        // Position 2 is the neon preset.
        play(2)

        assertEquals("Neon Rock", text(R.id.tv_name))
        // trim, because the artist text may carry padding.
        assertEquals("The Vandals Club", text(R.id.tv_artist).trim())
        assertEquals("Glass Engine", text(R.id.tv_song))
        assertEquals("neon", prefs.getString("SELECTED_STATION_SHORTCODE", ""))
        // The genre is stored beside the short code when a preset plays.
        assertEquals("Rock", prefs.getString("SELECTED_STATION_GENRE", ""))
    }

    @Test
    fun playPauseTogglesTheStation() {
        play(0)

        main.findViewById<View>(R.id.layout_play_pause)!!.performClick()
        Host.waitUntil { text(R.id.imgPlay) == "Play" }
        // The default skin uses play1 and pause1 for the icon.
        assertEquals(R.drawable.play1, shadowOf(main.findViewById<android.widget.ImageView>(R.id.img_play)!!.drawable).createdFromResId)

        main.findViewById<View>(R.id.layout_play_pause)!!.performClick()
        Host.waitUntil { text(R.id.imgPlay) == "Pause" }
        assertEquals(R.drawable.pause1, shadowOf(main.findViewById<android.widget.ImageView>(R.id.img_play)!!.drawable).createdFromResId)
    }

    @Test
    fun aNewTrackReachesTheNowPlayingPanel() {
        play(0)

        // A track change for the playing station should update all three fields of the panel.
        Backends.STATIONS.changeTrack("harbor", "Zora Quinn", "Tide Lines")

        Host.waitUntil { text(R.id.tv_song) == "Tide Lines" }
        assertEquals("Zora Quinn", text(R.id.tv_artist).trim())
        assertEquals("Harbor Jazz", text(R.id.tv_name))
        // The stand-in keeps its stations for the whole run: the catalog's track again.
        Backends.STATIONS.changeTrack("harbor", "Mina Cole", "Blue Pier")
    }

    @Test
    fun sidewaysTheFirstPageOfButtonsShowsAndPlays() {
        // The layout preference is set before the relaunch, so the new landscape screen reads it.
        prefs.edit().putInt(main.getString(R.string.button_layout), 1).commit()
        RuntimeEnvironment.setQualifiers("+land")
        main = Host.launch()
        buttons = Host.buttons(main)

        // Three columns of two rows, each button whole inside the list.
        Host.waitUntil { buttons.childCount >= 6 }
        for (position in 0 until 6) {
            val button = buttons.layoutManager!!.findViewByPosition(position)!!
            // Each button has a height and fits within the list's bottom and right edges.
            assertTrue(button.height > 0 && button.bottom <= buttons.height && button.right <= buttons.width)
        }
        play(2)
        assertEquals("Neon Rock", text(R.id.tv_name))
    }

    @Test
    fun shareSendsWhatPlays() {
        // With nothing playing, the share text is only the general invitation.
        main.findViewById<View>(R.id.layout_share)!!.performClick()
        assertTrue(shared().startsWith("I'm using WaveCaster."))

        // Position 1 is the dust preset; the share text then names the artist, song and station.
        play(1)
        main.findViewById<View>(R.id.layout_share)!!.performClick()
        assertEquals(
            "I'm Listening to Hank Ridley - Long Fence on Dust Road Country using WaveCaster. Check it out https://get.wavecaster.example",
            shared()
        )
    }

    private fun shared(): String {
        // nextStartedActivity removes the intent it returns, so each share can be read only once.
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the SEND intent, whose text is what gets shared.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        return send.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    /** Closes the introduction, with "Don't show again" ticked or not; returns the panel after a restart. */
    private fun closeIntroductionAndRestart(dontShowAgain: Boolean): View {
        // The checkbox is set before close is clicked, since closing reads it.
        main.findViewById<CheckBox>(R.id.img_check)!!.isChecked = dontShowAgain
        main.findViewById<View>(R.id.tv_close)!!.performClick()
        assertEquals(View.GONE, main.findViewById<View>(R.id.layout_introduction)!!.visibility)

        main = Host.launch()
        return main.findViewById(R.id.layout_introduction)!!
    }

    @Test
    fun closingTheIntroductionHidesItAndDontShowAgainKeepsItHidden() {
        // Unticked, the panel shows again after a restart; ticked, it stays hidden.
        assertEquals(View.VISIBLE, closeIntroductionAndRestart(false).visibility)
        assertEquals(View.GONE, closeIntroductionAndRestart(true).visibility)
        // The default true makes a missing value fail this check.
        assertFalse(prefs.getBoolean(main.getString(R.string.intro_visible), true))
    }

    @Test
    fun presetsFromTheSeventhOnAreLockedWithoutAPaidRole() {
        // Position 6, the seventh preset, needs a paid role, and no user is logged in.
        Host.tap(buttons, 6)
        Host.waitUntil { main.window.decorView.findViewById<View>(com.google.android.material.R.id.snackbar_text) != null }

        val snackbar = main.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!
        assertEquals(main.getString(R.string.snackbar_user_must_be_subscriber), snackbar.text.toString())
        assertEquals("Play", text(R.id.imgPlay))
        // Nothing was selected, so the short code keeps its empty default.
        assertEquals("", prefs.getString("SELECTED_STATION_SHORTCODE", ""))
    }

    @Test
    fun aForgotPasswordLinkOpensTheLogin() {
        // A link whose page is forgotpassword makes the splash screen hand the same link to
        // LoginActivity.
        val link = Uri.parse("https://station.example/account?page=forgotpassword&key=abc")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        // The splash screen forwards asynchronously, so the test waits for an intent without
        // taking it.
        Host.waitUntil { shadowOf(splash).peekNextStartedActivity() != null }

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertEquals(link, next.data)
    }

    @Test
    fun aLinkWithoutAPageOpensTheMainScreen() {
        // Without a page parameter, the link leads to the main screen.
        val link = Uri.parse("https://station.example/account")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        Host.waitUntil { shadowOf(splash).peekNextStartedActivity() != null }

        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
