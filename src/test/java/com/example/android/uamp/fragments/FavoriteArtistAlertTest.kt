/*
 * End-to-end test of the favourite-artist bar. A user is logged in and their profile is given one
 * favourite artist through the API. The main screen loads the favourites into MediaItemFragment2,
 * and the test waits until the web socket is connected. Tracks are then changed on backend
 * stations: a track by an artist who is not a favourite shows no bar, and a track by the favourite
 * shows a top snackbar naming the station and artist. Tapping the bar's action plays that station
 * and removes the bar.
 */
package com.example.android.uamp.fragments

import android.content.ComponentName
import android.content.Context
import android.support.v4.media.MediaMetadataCompat
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.example.android.uamp.Accounts
import com.example.android.uamp.R
import com.example.android.uamp.api.ApiClient
import com.example.android.uamp.common.MusicServiceConnection
import com.example.android.uamp.media.MusicService
import com.example.android.uamp.socket.WebSocket
import com.example.android.uamp.stubs.Backends
import com.example.android.uamp.stubs.Host
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The top bar that tells a logged-in user that a favourite artist plays on some station. */
@RunWith(RobolectricTestRunner::class)
class FavoriteArtistAlertTest {

    @Test
    fun aFavoriteArtistOnAnyStationShowsTheBarAndListenNowPlaysIt() {
        Host.boot()
        val userId = Accounts.logIn("Ivo", "ivo.favorites@example.com")
        val app = RuntimeEnvironment.getApplication()
        // logIn leaves the token in the shared preferences; the !! fails the test if it is
        // missing.
        val token = app.getSharedPreferences(app.getString(R.string.pref_name), Context.MODE_PRIVATE)
            .getString(app.getString(R.string.token), null)!!
        // The profile call is made synchronously with execute(), so the favourite is stored before
        // the main screen starts.
        ApiClient.create_InstanceAuth(token)
            .updateProfile(userId, JsonParser.parseString("""{"profile":{"favorite_artists":["june fairweather"]}}""").asJsonObject)
            .execute()
        val main = Host.launch() as FragmentActivity
        Host.buttons(main)
        // runCatching turns the failed cast of any other fragment into false, so only a
        // MediaItemFragment2 with favourites ends the wait.
        Host.waitUntil {
            main.supportFragmentManager.fragments.any { runCatching { (it as MediaItemFragment2).favoriteArtists.isNotEmpty() }.getOrDefault(false) }
        }
        val connection = MusicServiceConnection.getInstance(main, ComponentName(main, MusicService::class.java))
        // Looks in the whole window for the top-snackbar's text view; it is null while no bar is
        // shown.
        fun bar() = main.window.decorView.findViewById<TextView>(com.androidadvance.topsnackbar.R.id.snackbar_text)
        // NowPlaying goes to the clients connected at the track change.
        Host.waitUntil { WebSocket.getInstance().isConnected }

        Backends.STATIONS.changeTrack("bayou", "Earl Tate", "Muddy Water Line")
        // Waiting until the new artist reaches the connection shows that the update arrived, so
        // the null check below is meaningful.
        Host.waitUntil { connection.nowPlayingFromAllStation.value?.getString(MediaMetadataCompat.METADATA_KEY_ARTIST) == "Earl Tate" }
        assertNull(bar())

        // The favourite is stored in lower case while the track uses capitals, so matching ignores
        // case.
        Backends.STATIONS.changeTrack("meadow", "June Fairweather", "Hollow Oak")
        Host.waitUntil { bar() != null }
        // The message names the station and gives the artist with the track's own capitals.
        assertEquals("Meadow Folk is playing your favorite artist June Fairweather", bar()!!.text.toString())

        (bar()!!.parent as ViewGroup).getChildAt(1).performClick()
        // The bar's action, the second child of its layout, starts the station it named.
        Host.waitUntil { main.findViewById<TextView>(R.id.imgPlay)!!.text.toString() == "Pause" }
        assertEquals("Meadow Folk", main.findViewById<TextView>(R.id.tv_name)!!.text.toString())
        // The bar is dismissed once the station plays.
        assertNull(bar())
    }
}
