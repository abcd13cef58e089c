/*
 * Screen listing chat alerts, one row per sender, under a now-playing bar that is fed by a stream
 * socket. onCreate reads the saved station and play state from shared preferences, asks the stream
 * socket for that station's data and registers a listener that copies its track fields into the
 * bar. Each onResume connects the chat socket if needed, swaps in a listener that keeps the newest
 * alert of each sender, and requests a sync. Both listeners are removed in onDestroy. Tapping a
 * row saves that alert's timestamp and opens ChatPublicMessagesActivity for its sender.
 */
package com.example.android.uamp.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.android.uamp.R;
import com.example.android.uamp.adapters.ChatAlertsAdapter;
import com.example.android.uamp.models.ChatAlertsMessage;
import com.example.android.uamp.socket.ChatSocket;
import com.example.android.uamp.socket.ChatSocketListener;
import com.example.android.uamp.socket.WebSocket;
import com.example.android.uamp.socket.WebSocketListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AlertsOverviewActivity extends BaseActivity implements ChatAlertsAdapter.ItemClickListener {
    private String mTag = "AlertsOverviewActivity";
    /**
     * The list that each new adapter is given. It is replaced as a whole, on the UI thread, only
     * after a sync has been parsed.
     */
    ArrayList<ChatAlertsMessage> chatAlertsMessages = new ArrayList<>();
    /**
     * Both sockets are shared singletons, so listeners added here must be removed in onDestroy.
     */
    WebSocket webSocket = WebSocket.getInstance();
    ChatSocket chatSocket = ChatSocket.getInstance();
    /**
     * Latest now-playing values from either socket event, shown by updateNowPlaying. They stay
     * empty until the first event arrives.
     */
    String stationName = "";
    String artist = "";
    String track = "";
    String artwork = "";
    String selectedStation = "";
    /**
     * Read once in onCreate and never updated afterwards in this class, so later play or pause
     * changes don't reach the bar.
     */
    Boolean isPlaying = false;
    Boolean isPaused = false;
    /**
     * Kept in fields so onDestroy removes the same instances that were added.
     */
    WebSocketListener webSocketListener;
    ChatSocketListener chatSocketListener;

    /**
     * Runs on every return to this screen, so the alerts are synced again and the chat listener is
     * replaced each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initChatSocket();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alerts_overview);

        View back_btn = findViewById(R.id.img_back);
        back_btn.setOnClickListener(v -> {
            onBackPressed();
        });

        SharedPreferences prefs = getSharedPreferences(getString(R.string.pref_name), Context.MODE_PRIVATE);
        selectedStation = prefs.getString("SELECTED_STATION_SHORTCODE", "");
        isPlaying = prefs.getBoolean(getString(R.string.isPlaying), false);
        isPaused = prefs.getBoolean(getString(R.string.isPaused), false);

        // Bar visibility is set only here. Later socket events change its text but never show or
        // hide it.
        if(isPlaying){
            showNowPlaying();
        } else {
            hideNowPlaying();
        }

        webSocket = WebSocket.getInstance();
        try {
            // A failed request is only printed, and the screen goes on without stream data.
            webSocket.getStreamData(selectedStation);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Each callback posts its work through runOnUiThread before it touches fields or views.
        webSocketListener = new WebSocketListener() {
            @Override
            public void streamData(Object... args) {
                runOnUiThread(() -> {
                    try {
                        // A missing key throws at that key, so fields read before it are already
                        // overwritten. For example, with no "track", stationName and artist change
                        // but track and artwork keep their old values, and the bar is not redrawn.
                        JSONObject data = (JSONObject) args[0];
                        stationName = data.getString("name");
                        artist = data.getString("artist");
                        track = data.getString("track");
                        artwork = data.getString("trackArtwork");

                        // The fields update either way, so a later redraw shows fresh values even
                        // if this event was skipped.
                        if(isPlaying &&  !isPaused)
                        {
                            updateNowPlaying();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
                Log.d(mTag, "streamData invoked.");
            }

            @Override
            public void nowPlaying(Object... args) {
                runOnUiThread(() -> {
                    try {
                        JSONObject data = (JSONObject) args[0];

                        // Only the saved station's event updates the bar. Unlike streamData, this
                        // ignores isPlaying and isPaused.
                        if (data.getString("shortCode").equals(selectedStation)) {
                            stationName = data.getString("name");
                            artist = data.getString("artist");
                            track = data.getString("track");
                            artwork = data.getString("trackArtwork");

                            updateNowPlaying();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
                Log.d(mTag, "nowPlaying invoked.");
            }
        };

        webSocket.addListener(webSocketListener);
    }

    /**
     * Reads the user's identity from preferences. With no stored id, uid is -1 and connect
     * receives "-1".
     */
    private void initChatSocket(){
        SharedPreferences sp = getSharedPreferences(
                getString(R.string.pref_name),
                Context.MODE_PRIVATE
        );

        String username = sp.getString(getString(R.string.username), "");
        Integer uid = sp.getInt(getString(R.string.userId), -1);

        try{
            chatSocket = ChatSocket.getInstance();

            // A connection from an earlier resume or screen is reused rather than opened again.
            if(!chatSocket.isConnected()){
                chatSocket.connect(uid.toString(), username);
            }

            chatSocketListener = new ChatSocketListener() {
                @Override
                public void connected(Object... args) {

                }

                @Override
                public void textMessage(Object... args) {

                }

                @Override
                public void syncMessages(Object... args) {
                    Log.d(mTag, "syncMessages" + args);
                    // Maps each userId to that user's messages. userIds keeps users in first-seen
                    // order, which sets the order of the final list.
                    HashMap<String, ArrayList<ChatAlertsMessage>> messagesByUser = new HashMap<String, ArrayList<ChatAlertsMessage>>();
                    ArrayList<String> userIds = new ArrayList<>();

                    try{
                        // The list is built here and handed to the UI thread, which shows it. If
                        // "messages" is missing or not an array, the catch below runs and the
                        // shown list stays as it was.
                        ArrayList<ChatAlertsMessage> synced = new ArrayList<>();

                        JSONObject data = (JSONObject) args[0];
                        JSONArray messagesArray = data.getJSONArray("messages");

                        for (int i = 0; i < messagesArray.length(); i++) {
                            // The try is per item, so an item missing any of the four keys is
                            // logged and skipped and the rest are kept.
                            try {
                                JSONObject item = messagesArray.getJSONObject(i);

                                String message = item.getString("message");
                                Long timestamp = item.getLong("timestamp");
                                String userId = item.getString("userId");
                                String username = item.getString("username");

                                ChatAlertsMessage chatAlertsMessage = new ChatAlertsMessage(message, "alerts", timestamp, userId, username);
                                synced.add(chatAlertsMessage);

                            } catch (JSONException e) {
                                Log.d(mTag, "cannot parse object " + i);
                            }
                        }

                        // Sort the messages by timestamp
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            synced.sort(ChatAlertsMessage.Companion.getTimestampComparator());
                        }

                        // Groups by user. For example, the sorted list B@3, A@5, A@9 gives userIds
                        // [B, A], with A holding two messages.
                        for (int i = 0; i < synced.size(); i++) {
                            String userId = synced.get(i).getUserId();
                            // Check if the messages of the user exist in the map.
                            ArrayList<ChatAlertsMessage> chatAlertsMessagesPerUser = messagesByUser.get(userId);


                            // No user exist in the map. So, add the user to other array
                            // and create an arraylist and add the message.
                            if (chatAlertsMessagesPerUser == null) {
                                userIds.add(userId);
                                chatAlertsMessagesPerUser = new ArrayList<>();
                                messagesByUser.put(userId, chatAlertsMessagesPerUser);
                            }

                            chatAlertsMessagesPerUser.add(synced.get(i));
                        }

                        // Keep only the message with the latest timestamp of each user.
                        for (int i = 0; i < userIds.size(); i++) {
                            ChatAlertsMessage chatAlertsMessageWithLatestTimestamp = null;
                            for (int j = 0; j < messagesByUser.get(userIds.get(i)).size(); j++) {
                                if (chatAlertsMessageWithLatestTimestamp == null) chatAlertsMessageWithLatestTimestamp = messagesByUser.get(userIds.get(i)).get(j);
                                if (chatAlertsMessageWithLatestTimestamp.getTimestamp() < messagesByUser.get(userIds.get(i)).get(j).getTimestamp()) {
                                    // Fetch message with latest Timestamp.
                                    chatAlertsMessageWithLatestTimestamp = messagesByUser.get(userIds.get(i)).get(j);
                                }
                            }

                            //Reset the user's list to hold only the latest message.
                           messagesByUser.get(userIds.get(i)).clear();
                           messagesByUser.get(userIds.get(i)).add(chatAlertsMessageWithLatestTimestamp);
                        }

                        // synced is reused as the output list: one message per user, in userIds
                        // order. The example above yields [B@3, A@9].
                        synced.clear();

                        for (int i = 0; i < userIds.size(); i++) {
                            for (int j = 0; j < messagesByUser.get(userIds.get(i)).size(); j++) {
                                ChatAlertsMessage chatAlertsMessageWithLatestTimestamp = messagesByUser.get(userIds.get(i)).get(j);
                                synced.add(chatAlertsMessageWithLatestTimestamp);
                            }
                        }

                        // The shown list changes only on the UI thread, and the adapter is rebuilt
                        // right after.
                        runOnUiThread(() -> {
                            chatAlertsMessages.clear();
                            chatAlertsMessages.addAll(synced);
                            refreshData();
                        });
                    }catch(Exception e){
                        Log.d(mTag, "cannot parse json array " + args[0]);
                    }

                }

                @Override
                public void syncPublic(Object... args) {

                }

                @Override
                public void syncRoom(Object... args) {

                }

                @Override
                public void joinRoom(Object... args) {

                }

                @Override
                public void listAllRooms(Object... args) {

                }

                @Override
                public void flagMessage(Object... args) {

                }

                @Override
                public void deleteMessage(Object... args) {

                }
            };

            // Clears every listener on the shared instance, including the one added at the
            // previous resume, so repeated resumes don't pile up listeners.
            chatSocket.removeAllListeners();
            chatSocket.addListener(chatSocketListener);
            // Sent only after the listener is registered.
            chatSocket.syncMessages(0L, "alert");
        }catch(Exception e){
            Log.d(mTag, e.getMessage());
        }
    }

    /**
     * Removes the listeners but leaves the chat connection open. chatSocketListener is the one set
     * at the most recent resume.
     */
    @Override
    protected void onDestroy() {
        webSocket.removeListener(webSocketListener);
        chatSocket.removeListener(chatSocketListener);
        super.onDestroy();
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position refers to chatAlertsMessages, the same list the adapter was built from in
        // refreshData.
        ChatAlertsMessage chatAlertsMessage = chatAlertsMessages.get(position);

        SharedPreferences prefs = getSharedPreferences(getString(R.string.pref_name), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // The key is the sender id plus "_timestamp". For sender "42" this stores the alert's
        // timestamp under "42_timestamp".
        editor.putLong(chatAlertsMessage.getUserId()+"_timestamp", chatAlertsMessage.getTimestamp());
        editor.apply();
        editor.commit();


        Context context = getApplicationContext();
        // The sender's id and name go along as extras for the chat screen to read.
        Intent intent = new Intent(context, ChatPublicMessagesActivity.class);
        intent.putExtra("EXTRA_SENDER_ID", chatAlertsMessage.getUserId());
        intent.putExtra("EXTRA_SENDER_NAME", chatAlertsMessage.getUsername());
        startActivity(intent);
    }

    private void hideNowPlaying(){
        View nowPlaying = findViewById(R.id.nowPlaying);
        nowPlaying.setVisibility(View.GONE);
    }

    private void showNowPlaying(){
        View nowPlaying = findViewById(R.id.nowPlaying);
        nowPlaying.setVisibility(View.VISIBLE);
    }

    /**
     * Views are looked up again on each call, so this works only while alerts_overview is the
     * content view.
     */
    private void updateNowPlaying(){
        //update UI of nowPlaying
        TextView tv_stationName = findViewById(R.id.tv_stationName);
        TextView tv_artist = findViewById(R.id.tv_artist);
        TextView tv_track = findViewById(R.id.tv_track);
        ImageView img_album = findViewById(R.id.img_album);

        tv_stationName.setText(stationName);
        tv_artist.setText(artist);
        tv_track.setText(track);

        // Loads the artwork URL scaled to 200x200 without animation, showing missing_album while
        // it loads.
        Glide.with(getApplicationContext())
                .load(artwork)
                .override(200, 200)
                .dontAnimate()
                .placeholder(R.drawable.missing_album)
                .fitCenter()
                .into(img_album);
    }

    /**
     * A new layout manager and adapter are made on every sync instead of updating the old ones.
     * This activity is set as the click listener, so taps reach onItemClick with positions in
     * chatAlertsMessages.
     */
    private void refreshData() {
        RecyclerView recyclerView = findViewById(R.id.chat_alerts_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        ChatAlertsAdapter adapter = new ChatAlertsAdapter(chatAlertsMessages, this);
        adapter.setClickListener(this);
        recyclerView.setAdapter(adapter);
    }
}
