/*
 * Binds MusicService under Robolectric and reaches it through MusicServiceConnection and
 * MainActivityViewModel, then checks what the connection's values and the foreground notification
 * report. Each test starts the backends and streams, binds, and waits for the connection before
 * playing a station by its media id. waitFor idles the main looper in 10 ms steps for up to ten
 * seconds, then asserts the condition, so a timeout fails the test instead of hanging it.
 */
package com.example.android.uamp.media

import android.app.Notification
import android.content.ComponentName
import android.os.Looper
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.example.android.uamp.common.MusicServiceConnection
import com.example.android.uamp.stubs.Backends
import com.example.android.uamp.stubs.Host
import com.example.android.uamp.viewmodels.MainActivityViewModel
import com.example.android.uamp.viewmodels.MediaItemFragmentViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MusicServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var connection: MusicServiceConnection
    private lateinit var main: MainActivityViewModel
    private lateinit var service: MusicService

    @Before
    fun connect() {
        Backends.start()
        Host.openStreams()
        service = Host.bindMusicService()
        connection = MusicServiceConnection(app, ComponentName(app, MusicService::class.java))
        main = MainActivityViewModel(connection)
        waitFor { connection.isConnected.value == true }
    }

    /**
     * The returned view model has already loaded the items under the given root; the first test
     * lists the stations this way before playing one.
     */
    private fun items(mediaId: String) = MediaItemFragmentViewModel(app, mediaId, connection).also { viewModel ->
        waitFor { viewModel.mediaItems.value != null }
    }

    private fun nowPlaying(key: String) = connection.nowPlaying.value?.getString(key)

    /** The media notification's station and title. */
    private fun notification() = shadowOf(service).lastForegroundNotification.extras.let {
        "${it.getCharSequence(Notification.EXTRA_TITLE)}: ${it.getCharSequence(Notification.EXTRA_TEXT)}"
    }

    @Test
    fun theNotificationNamesWhatPlaysAndFollowsANewTrack() {
        items("__STATIONS__")
        main.playMediaId("velvet")
        // The station's stream data, asked for once it plays, goes through UPDATE_METADATA.
        waitFor { nowPlaying(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION) == "Warm Rain" }
        // notification() joins title and text with ": ", so this is the station name, then artist
        // and track.
        assertEquals("Velvet Soul: Ada Brooks - Warm Rain", notification())

        Backends.STATIONS.changeTrack("velvet", "Rita Vale", "Low Tide")

        // UPDATE_NOTIFICATION shows the new track.
        waitFor { nowPlaying(MediaMetadataCompat.METADATA_KEY_TITLE) == "Rita Vale - Low Tide" }
        assertEquals("Velvet Soul: Rita Vale - Low Tide", notification())
        // The stand-in keeps its stations for the whole run: the catalog's track again.
        Backends.STATIONS.changeTrack("velvet", "Ada Brooks", "Warm Rain")
    }

    @Test
    fun aFailingStreamIsANetworkFailure() {
        // The stream is made to fail before the streams are opened; the finally restores it so
        // later tests find dust working.
        Backends.STATIONS.setStreamFailing("dust", true)
        try {
            Host.openStreams()
            main.playMediaId("dust")
            waitFor { connection.networkFailure.value == true }
            // The failure also leaves playback stopped.
            assertEquals(PlaybackStateCompat.STATE_STOPPED, connection.playbackState.value!!.state)
        } finally {
            Backends.STATIONS.setStreamFailing("dust", false)
        }
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            // Idling runs whatever the service and connection posted to the main thread; the sleep
            // gives other threads time between checks.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Checked once more after the loop, so a timeout fails here.
        assertTrue(condition())
    }
}
