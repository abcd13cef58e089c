/*
 * Counts minutes of listening per station on a main-thread timer, saves the counts locally and
 * uploads them to Firebase Realtime Database from time to time. startTracking wipes stored counts
 * and runs the first tick at once. The runnable then posts itself again every minute, adding one
 * to the playing media ID's count and saving the map. Every 20 counted minutes, and on
 * stopTracking, syncStatistics writes a snapshot keyed by month, user and time, then subtracts it
 * from the map once the write succeeds. Whichever method touches the map first loads it from
 * storage.
 */
package com.example.android.uamp.common

import android.os.Handler
import android.os.Looper
import android.support.v4.media.MediaMetadataCompat
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.example.android.uamp.media.PersistentStorage
import com.google.android.gms.tasks.Task
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class StationsTracker(
    private val storage:PersistentStorage,
    private val nowPlaying:  MutableLiveData<MediaMetadataCompat>?,
) {
    private val TAG = "StationsTracker"
    /**
     * Set true only after the first tick has already run.
     */
    var trackerActive = false
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Counts only ticks that found a station playing; it resets at 20 and on startTracking.
     */
    var iteration = 0
    /**
     * Media ID to minutes not yet confirmed in Firebase.
     */
    lateinit var stationListeningTime : HashMap<String,Int>

    private val runnableCode = object : Runnable {
        override fun run() {


            if(!this@StationsTracker::stationListeningTime.isInitialized){
                stationListeningTime =  storage.getStationsListeningTimes()
            }
            // A null LiveData or missing metadata gives null, so the tick only reschedules.
            val station = nowPlaying?.value?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)

            //if there is a station playing
            if(!station.isNullOrEmpty()){
                // Each tick adds one minute, e.g. a station at 4 becomes 5.
                stationListeningTime[station.toString()] = (stationListeningTime[station] ?: 0) + 1
                GlobalScope.launch {
                    storage.saveStationListeningTime(stationListeningTime)
                }

                iteration = iteration + 1
                if (iteration >= 20) {
                    syncStatistics()
                    iteration = 0
                }
            }

            // Posted again even when nothing plays, so the loop runs until stopTracking removes
            // it.
            handler.postDelayed(this, 60 * 1000)
        }
    }


    fun startTracking(){
        iteration = 0
        // Both the stored and the in-memory counts are emptied, so each session starts from zero.
        storage.removeStationListeningTime()
        if(!this::stationListeningTime.isInitialized){
            stationListeningTime =  storage.getStationsListeningTimes()
        }
        stationListeningTime.clear()
        runnableCode.run()
        trackerActive = true
    }

    fun stopTracking(){
        // Syncing before removing the callback uploads the minutes counted since the last sync.
        syncStatistics()
        handler.removeCallbacks(runnableCode)
        trackerActive = false
    }
    fun syncStatistics() {
        try {
            val databaseReference: DatabaseReference = FirebaseDatabase.getInstance().reference
            if(!this::stationListeningTime.isInitialized){
                stationListeningTime =  storage.getStationsListeningTimes()
            }

            val monthFormat = SimpleDateFormat("yyyy-MM", Locale.getDefault())
            val postFormat = SimpleDateFormat("MM-dd-yyyy, hh:mm a", Locale.getDefault())

            val currentMonth = monthFormat.format(Date())
            val postDate = postFormat.format(Date())

            val userId = storage.getUserId()

            val postRef = databaseReference.child("$currentMonth/${userId ?: "UnknownUser"}/listeningHistory/$postDate")
            // The copy keeps minutes added during the write out of the snapshot: if 20 are synced
            // and the map reaches 22, 2 remain.
            val syncedTimes = HashMap(stationListeningTime)
            val task: Task<Void> = postRef.setValue(syncedTimes)

            // The written times are taken off only after a confirmed write, and minutes counted while
            // it is pending stay; on failure all stay for the next sync.
            task.addOnSuccessListener {
                // Take the synced listening times off the local ones once they are in Firebase
                syncedTimes.forEach { (key, minutes) -> stationListeningTime[key] = (stationListeningTime[key] ?: 0) - minutes }
                // Drops stations whose minutes were all synced.
                stationListeningTime.values.removeAll { it <= 0 }
                storage.saveStationListeningTime(stationListeningTime)
            }.addOnFailureListener { exception ->
                Log.e(TAG, "Firebase Database Error: ${exception.message}", exception)
            }
        } catch (exception: Exception) {
            Log.e(TAG, "Error: ${exception.message}", exception) // Logs exception to Logcat
        }
    }
}
