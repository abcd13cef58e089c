/*
 * Shows the chat room list, a now-playing strip for the selected station and an unread-alerts
 * badge on the toolbar. onCreate reads the selected station, play state and stored alert timestamp
 * from shared preferences, asks the WebSocket singleton for that station's stream data and fills
 * the strip from the replies. onResume takes over the shared ChatSocket with this screen's
 * listener, then requests the room list and the alerts after the stored timestamp. Socket replies
 * arrive in listener callbacks, and UI changes are posted to the UI thread. Tapping the alerts
 * icon saves the newest seen alert timestamp, so the next sync counts only newer alerts.
 */
package com.example.android.uamp.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.android.uamp.R;
import com.example.android.uamp.adapters.ChatRoomsAdapter;
import com.example.android.uamp.models.ChatRoom;
import com.example.android.uamp.socket.ChatSocket;
import com.example.android.uamp.socket.ChatSocketListener;
import com.example.android.uamp.socket.WebSocket;
import com.example.android.uamp.socket.WebSocketListener;
import com.example.android.uamp.utils.UserDetails;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatOverviewActivity extends BaseActivity implements ChatRoomsAdapter.ItemClickListener {
    private final String mTag = "ChatOverviewActivity";
    /**
     * Preference key for the timestamp of the last alert the user acknowledged; getLocalTimestamp
     * reads it, and setLocalTimestamp writes it only when the alerts icon is tapped.
     */
    private final String CHAT_OVERVIEW_ALERTS_TIMESTAMP = "CHAT_OVERVIEW_ALERTS_TIMESTAMP";
    ArrayList<ChatRoom> chatRooms = new ArrayList<>();
    SharedPreferences pref;
    ChatRoomsAdapter adapter;
    LinearLayoutManager layoutManager;
    ChatSocket chatSocket;
    WebSocket socket = WebSocket.getInstance();
    WebSocketListener socketListener;
    ChatSocketListener chatSocketListener;
    /**
     * Now-playing values filled by streamData; selectedStation is the station shortcode read from
     * preferences and matched against room ids in listAllRooms.
     */
    String stationName = "", artist ="", track = "", artwork = "", selectedStation = "";
    Boolean isPlaying = false, isPaused = false;
    /**
     * Badge count, set from a sync reply's length or incremented by live alerts.
     */
    Integer unreadAlertCount = 0;
    /**
     * Newest alert timestamp seen so far; it is saved as acknowledged when the alerts icon is
     * tapped.
     */
    Long unreadAlertTimeStamp = 0L;

    private void hideNowPlaying() {
        View view = findViewById(R.id.nowPlaying);
        view.setVisibility(View.GONE);
    }

    private void showNowPlaying() {
        View view = findViewById(R.id.nowPlaying);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Copies the fields last set by streamData into the strip; Glide loads the artwork URL scaled
     * to 200x200 and shows missing_album while it loads.
     */
    private void updateNowPlaying() {
        TextView stationNameText = findViewById(R.id.tv_stationName);
        TextView artistText = findViewById(R.id.tv_artist);
        TextView trackText = findViewById(R.id.tv_track);
        ImageView  artworkImage = findViewById(R.id.img_album);

        stationNameText.setText(stationName);
        artistText.setText(artist);
        trackText.setText(track);

        Glide.with(getApplicationContext())
                .load(artwork)
                .override(200, 200)
                .dontAnimate()
                .placeholder(R.drawable.missing_album)
                .fitCenter()
                .into(artworkImage);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_overview);

        /* Back button */
        findViewById(R.id.img_back).setOnClickListener(v -> onBackPressed());

        pref = getSharedPreferences(getString(R.string.pref_name), Context.MODE_PRIVATE);
        selectedStation = pref.getString("SELECTED_STATION_SHORTCODE", "");
        isPlaying = pref.getBoolean(getString(R.string.isPlaying), false);
        isPaused = pref.getBoolean(getString(R.string.isPaused), false);
        // Starts at the stored value, so tapping the alerts icon before any sync writes back the
        // same timestamp.
        unreadAlertTimeStamp = getLocalTimestamp();

        // The strip is shown whenever isPlaying is true, but streamData only fills it when
        // playback is not also paused, so a paused stream keeps the layout's own texts.
        if (isPlaying) {
            showNowPlaying();
        } else {
            hideNowPlaying();
        }

        socket = WebSocket.getInstance();

        try {
            // The reply is delivered to streamData on the listener registered below.
            socket.getStreamData(selectedStation);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        socketListener = new WebSocketListener() {
            @Override
            public void streamData(Object... args) {
                // Fields are written on the UI thread because updateNowPlaying reads them there.
                ChatOverviewActivity.this.runOnUiThread(() -> {
                    try {
                        JSONObject data = (JSONObject) args[0];
                        stationName = data.getString("name");
                        artist = data.getString("artist");
                        track = data.getString("track");
                        artwork = data.getString("trackArtwork");
                        if(isPlaying&&!isPaused)updateNowPlaying();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
                Log.d(mTag, "streamData invoked.");
            }
            @Override
            public void nowPlaying(Object... args) {

            }
        };
        // Registered on the shared WebSocket singleton and removed again in onDestroy.
        socket.addListener(socketListener);
        // find the actionbar alerts icon and apply a click listener
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.menu_chat_overview);
        // requireNonNull throws if the alerts item has no action view; a tap saves
        // unreadAlertTimeStamp as acknowledged before opening the alerts screen, so the next
        // onResume sync counts only later alerts.
        Objects.requireNonNull(toolbar.getMenu().findItem(R.id.menu_item_alerts).getActionView()).findViewById(R.id.menu_item_alerts_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLocalTimestamp(unreadAlertTimeStamp);
                Intent intent = new Intent(getApplicationContext(), AlertsOverviewActivity.class);
                startActivity(intent);
            }
        });
        Objects.requireNonNull(toolbar.getMenu().findItem(R.id.menu_item_settings)).setOnMenuItemClickListener(item -> {
            startActivity(new Intent(this, ChatSettingsActivity.class));
            return true;
        });
    }

    /**
     * Runs on every return to this screen, so coming back from the alerts screen re-syncs with the
     * new stored timestamp and recounts the badge; userId defaults to -1 when not stored.
     */
    @Override
    protected void onResume() {
        super.onResume();
        SharedPreferences pref = getSharedPreferences(getString(R.string.pref_name), Context.MODE_PRIVATE);
        String username = pref.getString(getString(R.string.username), "");
        int userId = pref.getInt(getString(R.string.userId), -1);
        chatSocket = setupChatSocket(username, userId);
        chatSocket.listAllRooms();
        chatSocket.syncMessages(getLocalTimestamp(), "alert");
    }

    /**
     * Connects the ChatSocket singleton only if needed, then removes every listener on it,
     * including those of other screens, before adding this one. Exceptions are only logged, and
     * the instance obtained so far is returned.
     */
    private ChatSocket setupChatSocket(String username, Integer userId) {
        ChatSocket chatSocket = null;
        try {
            chatSocket = ChatSocket.getInstance();

            if (!chatSocket.isConnected())
                chatSocket.connect(userId.toString(), username);

            chatSocketListener = new ChatSocketListener() {
                @Override
                public void connected(Object... args) {

                }

                @Override
                public void textMessage(Object... args) {
                    JSONObject msg = (JSONObject) args[0];
                    try {
                        // Only messages typed "alert" affect the badge; other live messages are
                        // ignored here.
                        if(msg.has("type") && msg.getString("type").equals("alert")) {
                            // this is an alert message, increase unread count and store latest timestamp
                            ChatOverviewActivity.this.runOnUiThread(() -> {
                                try {
                                    // Recording the newest live alert's timestamp means a later
                                    // tap on the icon acknowledges it too.
                                    unreadAlertTimeStamp = msg.getLong("timestamp");
                                    unreadAlertCount += 1;
                                    setBadgeCount(unreadAlertCount);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            });
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void syncRoom(Object... args) {
                    // not implemented
                }

                @Override
                public void syncPublic(Object... args) {
                    // not implemented
                }

                // Builds a fresh room list; an entry missing roomId or name is logged and skipped,
                // and a non-array reply leaves the list empty. The room whose id equals
                // selectedStation gets a prefix: playing and not paused gives "Currently Playing:
                // ", not playing but paused gives "Paused: ", and any other state keeps the plain
                // name. Example: selectedStation "abc", room abc named "Jazz", playing →
                // "Currently Playing: Jazz".
                @Override
                public void listAllRooms(Object... args) {
                    Log.d(mTag, "listAllRooms" + args);
                    ArrayList<ChatRoom> listed = new ArrayList<>();
                    try {
                        JSONArray chatRoomsArray = (JSONArray) args[0];
                        for(int i = 0; i < chatRoomsArray.length(); i++) {
                            try {
                                JSONObject item = chatRoomsArray.getJSONObject(i);
                                String roomId = item.getString("roomId");
                                String roomName = item.getString("name");
                                if(selectedStation.equals(roomId)){
                                    if(isPlaying&&!isPaused) {
                                        roomName = "Currently Playing: " + item.getString("name");
                                    } else if(!isPlaying&&isPaused) {
                                        roomName = "Paused: " + item.getString("name");
                                    }
                                }
                                ChatRoom chatRoom = new ChatRoom(roomId, roomName);
                                listed.add(chatRoom);
                            } catch (JSONException e) {
                                Log.d(mTag, "cannot parse object " + i );
                            }
                        }
                    } catch (Exception e) {
                        Log.d(mTag, "cannot parse json array " + args[0]);
                    }
                    // The shared list is swapped on the UI thread because the adapter reads it
                    // there.
                    ChatOverviewActivity.this.runOnUiThread(() -> {
                        chatRooms.clear();
                        chatRooms.addAll(listed);
                        refreshData();
                    });
                }

                @Override
                public void flagMessage(Object... args) {

                }

                @Override
                public void deleteMessage(Object... args) {

                }

                @Override
                public void joinRoom(Object... args) {

                }

                // An empty "messages" array clears the badge. Otherwise the count becomes the
                // array length, and the timestamp becomes the larger of the stored one and every
                // message's. Example: stored 100 and messages at 150 and 120 give timestamp 150
                // and count 2. A missing key or a message without a timestamp throws before
                // anything is assigned, so the badge stays unchanged.
                @Override
                public void syncMessages(Object... args) {
                    Log.d(mTag, "syncMessages" + args);
                    try {
                        JSONObject jsonObject = (JSONObject) args[0];
                        JSONArray chatRoomMessagesArray = jsonObject.getJSONArray("messages");
                        if(chatRoomMessagesArray.length() == 0) {
                            ChatOverviewActivity.this.runOnUiThread(() -> {
                                unreadAlertCount = 0;
                                setBadgeCount(unreadAlertCount);
                            });
                        }
                        if(chatRoomMessagesArray.length() > 0) {
                            Long latestTimestamp = getLocalTimestamp();
                            for(int i = 0; i < chatRoomMessagesArray.length(); i++) {
                                JSONObject item = chatRoomMessagesArray.getJSONObject(i);
                                Long timestampValue = item.getLong("timestamp");
                                if(latestTimestamp < timestampValue) {
                                    latestTimestamp = timestampValue;
                                }
                            }
                            unreadAlertTimeStamp = latestTimestamp;
                            unreadAlertCount = chatRoomMessagesArray.length();
                            ChatOverviewActivity.this.runOnUiThread(() -> setBadgeCount(unreadAlertCount));
                        }
                    }catch (Exception e) {
                        Log.d(mTag, "cannot parse json array " + args[0]);
                    }
                }
            };
            chatSocket.removeAllListeners();
            chatSocket.addListener(chatSocketListener);
        } catch (Exception e) {
            Log.d(mTag, e.getMessage());
        }
        return chatSocket;
    }

    @Override
    protected void onDestroy() {
        // Detaches both listeners so socket callbacks no longer reach this activity; listeners
        // from earlier onResume calls were already dropped by removeAllListeners.
        socket.removeListener(socketListener);
        ChatSocket.getInstance().removeListener(chatSocketListener);
        super.onDestroy();
    }

    /**
     * 0 hides the badge, 1 to 9 show the number, and anything above 9 shows "9+" (for example 12 →
     * "9+").
     */
    private void setBadgeCount(int count) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView badgeCountView = toolbar.getMenu().findItem(R.id.menu_item_alerts).getActionView().findViewById(R.id.menu_item_alerts_badge_count);
        LinearLayout badgeCountLayout = toolbar.getMenu().findItem(R.id.menu_item_alerts).getActionView().findViewById(R.id.menu_item_alerts_badge_count_layout);
        if(count == 0) {
            // unread count is 0
            badgeCountLayout.setVisibility(View.GONE);
            badgeCountView.setText("0");
        } else if(count > 9) {
            // unread count is 9+
            badgeCountLayout.setVisibility(View.VISIBLE);
            badgeCountView.setText("9+");
        } else {
            // show unread count
            badgeCountLayout.setVisibility(View.VISIBLE);
            badgeCountView.setText(String.valueOf(count));
        }
    }

    /**
     * Builds a new layout manager and adapter over the shared chatRooms list on every refresh and
     * attaches them to the RecyclerView.
     */
    private void refreshData() {
        layoutManager = new LinearLayoutManager(this);
        adapter = new ChatRoomsAdapter(chatRooms);
        adapter.setClickListener(ChatOverviewActivity.this);
        // set adapter
        RecyclerView recyclerView = findViewById(R.id.chat_rooms_recycler_view);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.scrollBy(0, 0);
    }

    /**
     * Returns 0 when nothing has been saved yet, so the first sync asks for alerts from timestamp
     * 0.
     */
    private Long getLocalTimestamp() {
        SharedPreferences prefs = this.getSharedPreferences(getString(R.string.pref_name), Context.MODE_PRIVATE);
        return prefs.getLong(CHAT_OVERVIEW_ALERTS_TIMESTAMP, 0);
    }

    private void setLocalTimestamp(Long timestamp) {
        SharedPreferences prefs = this.getSharedPreferences(getString(R.string.pref_name), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(CHAT_OVERVIEW_ALERTS_TIMESTAMP, timestamp);
        // apply() writes asynchronously; the in-memory preferences already return the new value to
        // the next getLocalTimestamp call.
        editor.apply();
    }

    /**
     * A logged-in user without the premium role can open only the room whose id is "general",
     * matched case-insensitively; any other room shows the locked dialog. Users who are not logged
     * in, and premium users, open every room.
     */
    @Override
    public void onItemClick(View view, int position) {
        ChatRoom clickedRoom = chatRooms.get(position);
        boolean isPremiumUser = UserDetails.isPremium(UserDetails.parseRolesJson(pref.getString(getString(R.string.user_role), "")));
        if(pref.getBoolean(getString(R.string.isLogin), false) && !isPremiumUser){
            if(clickedRoom.getRoomId().toLowerCase().equals("general")) {
                goToChatRoom(clickedRoom);
            }else {
                ShowAlertDialog("Room is locked", "Only premium users are allowed to access this room");
            }
        }else {
            goToChatRoom(clickedRoom);
        }


    }

    /**
     * ChatRoomActivity receives the room's id and its displayed name, which may carry the
     * now-playing prefix.
     */
    private void goToChatRoom(ChatRoom clickedRoom) {
        Intent intent = new Intent(getApplicationContext(), ChatRoomActivity.class);
        intent.putExtra("EXTRA_ROOM_ID", clickedRoom.getRoomId());
        intent.putExtra("EXTRA_ROOM_NAME", clickedRoom.getName());
        startActivity(intent);
    }

    /**
     * The dialog cannot be dismissed by back or an outside tap; only OK closes it.
     */
    public void ShowAlertDialog(String title, String message){
        AlertDialog.Builder builder = new AlertDialog.Builder(ChatOverviewActivity.this);
        builder.setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
