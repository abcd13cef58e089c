package com.example.android.uamp.common

import android.content.Context
import android.support.v4.media.MediaMetadataCompat
import androidx.lifecycle.MutableLiveData
import org.robolectric.RuntimeEnvironment
import com.example.android.uamp.R
import com.example.android.uamp.media.PersistentStorage
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StationsTrackerTest {

    private fun playing(mediaId: String) =
        MediaMetadataCompat.Builder().putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, mediaId).build()

    @Test
    fun minutesAreCountedPerStationAndSynced() {
        val context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences(context.getString(R.string.pref_name), Context.MODE_PRIVATE)
            .edit().putInt(context.getString(R.string.userId), 42).commit()
        // The storage is a process-wide singleton: drop one that an earlier test's app made.
        PersistentStorage::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val storage = PersistentStorage.getInstance(context)
        val nowPlaying = MutableLiveData(playing("harbor"))
        val tracker = StationsTracker(storage, nowPlaying)

        tracker.startTracking()
        ShadowLooper.idleMainLooper(2, TimeUnit.MINUTES)
        nowPlaying.value = playing("neon")
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES)

        assertEquals(mapOf("harbor" to 3, "neon" to 1), tracker.stationListeningTime)
        waitFor { storage.getStationsListeningTimes() == mapOf("harbor" to 3, "neon" to 1) }

        tracker.stopTracking()
        ShadowLooper.idleMainLooper()

        val month = SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(Date())
        val history = FirebaseDatabase.getInstance().reference
            .child("$month/42/listeningHistory").getValue() as Map<*, *>
        assertEquals(listOf(mapOf("harbor" to 3, "neon" to 1)), history.values.toList())
        // Synced minutes are cleared.
        assertEquals(emptyMap<String, Int>(), tracker.stationListeningTime)
        ShadowLooper.idleMainLooper(5, TimeUnit.MINUTES)
        assertEquals(emptyMap<String, Int>(), tracker.stationListeningTime)
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(10)
        assertEquals(true, condition())
    }
}
