/*
 * Keeps each station's listening minutes as one Gson JSON map in a private preferences file, and
 * reads the signed-in user's id from the same file. Callers share one instance per process, built
 * lazily on the application context.
 */
package com.example.android.uamp.media

import android.content.Context
import com.example.android.uamp.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The listening minutes per station, and the signed-in user, kept in the app's preferences.
 */
class PersistentStorage private constructor(context: Context) {

    private val preferences =
        context.getSharedPreferences(context.getString(R.string.pref_name), Context.MODE_PRIVATE)
    private val userIdKey = context.getString(R.string.userId)

    fun getStationsListeningTimes(): HashMap<String, Int> {
        // No stored map gives a fresh empty map, so a caller can add minutes and save it back.
        val json = preferences.getString(STATION_MINUTES, null) ?: return HashMap()
        return Gson().fromJson(json, object : TypeToken<HashMap<String, Int>>() {}.type)
    }

    fun saveStationListeningTime(listeningTimes: HashMap<String, Int>) {
        // The whole map replaces the earlier JSON, and apply writes it in the background.
        preferences.edit().putString(STATION_MINUTES, Gson().toJson(listeningTimes)).apply()
    }

    fun removeStationListeningTime() {
        preferences.edit().remove(STATION_MINUTES).apply()
    }

    /**
     * The id is stored as an Int, so a stored 42 reads as "42", and a missing key gives null
     * rather than "-1".
     */
    fun getUserId(): String? =
        if (preferences.contains(userIdKey)) preferences.getInt(userIdKey, -1).toString() else null

    companion object {
        // The key tracker/Collect reads the minutes from.
        private const val STATION_MINUTES = "station_minutes"

        /**
         * Volatile makes a value set inside the lock visible to threads that read it without
         * taking the lock.
         */
        @Volatile
        private var instance: PersistentStorage? = null

        fun getInstance(context: Context) =
            instance ?: synchronized(this) {
                // The second check inside the lock stops two threads that both saw null from each
                // building an instance.
                instance ?: PersistentStorage(context.applicationContext).also { instance = it }
            }
    }
}
