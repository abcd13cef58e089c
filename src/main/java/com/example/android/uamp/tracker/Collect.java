/*
 * Runs doTask once a minute on the main thread through a Handler. start posts the runnable with a
 * one-minute delay, and each run posts itself again, so ticks continue until stop removes the
 * pending post. doTask reads the playing flag and a JSON map of station minutes from shared
 * preferences. It also takes the station id from the now-playing metadata, then parses the map
 * into a HashMap of String to Integer and walks its keys.
 */
package com.example.android.uamp.tracker;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;

import com.example.android.uamp.R;
import com.example.android.uamp.common.MusicServiceConnection;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Set;

public class Collect {

    private static final String STATION_MINUTES = "station_minutes";
    private static final long ONE_MINUTE = 60000; // 60 seconds
    private Context context;
    /**
     * Static but assigned in the constructor, so every Collect uses the connection passed to the
     * most recently built one.
     */
    private static MusicServiceConnection musicServiceConnection;
    private Handler handler;
    private Runnable runnable;
    private SharedPreferences sharedPreferences;

    public Collect(Context context, MusicServiceConnection musicServiceConnection) {
        this.context = context;
        this.musicServiceConnection = musicServiceConnection;
        handler = new Handler(Looper.getMainLooper());
        runnable = new Runnable() {
            @Override
            public void run() {
                // doTask runs before the next post is made. If doTask throws, the chain of minute
                // ticks is never rescheduled.
                doTask(); // Call the task to be executed
                handler.postDelayed(this, ONE_MINUTE); // Schedule the next execution after 60 seconds
            }
        };
    }

    public void start() {
        // The first run happens one minute after start, not immediately. Calling start twice
        // starts two chains; stop removes both, because removeCallbacks drops every pending post
        // of this runnable.
        handler.postDelayed(runnable, ONE_MINUTE); // Start the repeating execution
    }

    public void stop() {
        handler.removeCallbacks(runnable); // Stop the repeating execution
    }

    private void doTask() {
        // Preferences are read fresh on every tick, so values written elsewhere between ticks are
        // picked up.
        sharedPreferences = context.getSharedPreferences(context.getString(R.string.pref_name), Context.MODE_PRIVATE);
        Boolean isPlaying = sharedPreferences.getBoolean(context.getString(R.string.isPlaying), false);
        String stationMinutes = sharedPreferences.getString(STATION_MINUTES, "");
        MediaMetadataCompat mediaMetadataCompat = musicServiceConnection.getNowPlaying().getValue();
        String stationId = mediaMetadataCompat.getString("id");

        // An empty string is the default when nothing is stored, so the task ends before any
        // parsing.
        if (stationMinutes.isEmpty()) return;

        Gson gson = new Gson();
        // The TypeToken gives Gson the full generic type, so values become Integer rather than the
        // Double that an untyped map would hold.
        HashMap<String, Integer> map = gson.fromJson(stationMinutes, new TypeToken<HashMap<String, Integer>>() {
        }.getType());
        if (map != null) {
            Set<String> keys = map.keySet();
            for (String key : keys) {
                int value = map.get(key);
            }
        }
    }
}
