/*
 * Tests of StationsTracker: the minutes a station plays are counted into PersistentStorage,
 * written to Firebase when playback stops, and then cleared. The first test runs the whole app: a
 * logged-in user plays a preset, the main looper is advanced, and the transport controls stop
 * playback. The written history is then read back under the current month and the user's id. The
 * second test builds a tracker directly with no current station and shows that it counts nothing.
 */
package com.example.android.uamp.common

import android.content.ComponentName
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.example.android.uamp.Accounts
import com.example.android.uamp.R
import com.example.android.uamp.media.MusicService
import com.example.android.uamp.media.PersistentStorage
import com.example.android.uamp.stubs.Host
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/** The listening statistics, kept while a station plays and written to the database on stop. */
@RunWith(RobolectricTestRunner::class)
class StationsTrackerTest {

    @Test
    fun minutesOfAPlayingStationAreCountedAndWrittenUnderTheUserOnStop() {
        Host.boot()
        // The user id becomes part of the database path that is checked below.
        val userId = Accounts.logIn("Lena", "lena.tracker@example.com")
        val main = Host.launch()
        // Preset 2 is the neon station, so its short code is the key in the counts.
        Host.tap(Host.buttons(main), 2)
        Host.waitUntil { main.findViewById<TextView>(R.id.imgPlay)!!.text.toString() == "Pause" }

        // The first minute counts at once, then one each minute.
        ShadowLooper.idleMainLooper(2, TimeUnit.MINUTES)
        val storage = PersistentStorage.getInstance(main)
        // PersistentStorage is a shared instance, so the test reads the same counts the tracker
        // writes.
        Host.waitUntil { storage.getStationsListeningTimes() == mapOf("neon" to 3) }

        // Stopping through the service's transport controls ends the tracking and triggers the
        // write.
        MusicServiceConnection.getInstance(main, ComponentName(main, MusicService::class.java)).getTransportControls().stop()
        // The month is formatted as year-month from the current date, so a run near midnight at
        // month end could build a different key.
        val month = SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(Date())
        val history = FirebaseDatabase.getInstance().reference.child("$month/$userId/listeningHistory")
        Host.waitUntil { history.getValue() != null }
        // The history holds one entry, whose value is the whole minute map; its key is not
        // checked.
        assertEquals(listOf(mapOf("neon" to 3)), (history.getValue() as Map<*, *>).values.toList())
        // Written minutes are cleared, and no more are counted.
        Host.waitUntil { storage.getStationsListeningTimes().isEmpty() }
        // After the write the timer no longer runs, so two more minutes add nothing.
        ShadowLooper.idleMainLooper(2, TimeUnit.MINUTES)
        assertEquals(emptyMap<String, Int>(), storage.getStationsListeningTimes())
    }

    @Test
    fun noMinutesAreCountedWhileNoStationIsKnownYet() {
        // The MutableLiveData has no value, so the tracker knows of no station.
        val tracker = StationsTracker(PersistentStorage.getInstance(RuntimeEnvironment.getApplication()), MutableLiveData())
        // Tracking is started and time is advanced exactly as in the first test; only the missing
        // station differs.
        tracker.startTracking()
        ShadowLooper.idleMainLooper(2, TimeUnit.MINUTES)
        assertEquals(emptyMap<String, Int>(), tracker.stationListeningTime)
    }
}
