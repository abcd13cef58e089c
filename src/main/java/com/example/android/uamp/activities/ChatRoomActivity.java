/*
 * Shows one chat room's messages and lets the user send, flag and block through a shared socket
 * and a REST client. onCreate reads the user id, token and stored blocked ids from preferences,
 * then setupSocket registers one listener, joins the room and asks for a sync. The sync result
 * replaces the message list and rebuilds the RecyclerView through refreshData, and live messages
 * are appended to the same list afterwards. Long-pressing a message opens a sheet whose actions
 * flag it over the socket or block its sender over REST, after which that sender's messages are
 * removed locally.
 */
package com.example.android.uamp.activities;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.android.uamp.R;
import com.example.android.uamp.adapters.ChatRoomMessagesAdapter;
import com.example.android.uamp.api.ApiClient;
import com.example.android.uamp.api.ApiInterface;
import com.example.android.uamp.model.ApiResponse;
import com.example.android.uamp.model.BlockUserResponse;
import com.example.android.uamp.models.ChatRoomMessage;
import com.example.android.uamp.socket.ChatSocket;
import com.example.android.uamp.socket.ChatSocketListener;
import com.example.android.uamp.utils.BlockedUsersStore;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatRoomActivity extends BaseActivity {

    private final String mTag = "ChatRoomActivity";
    /**
     * Backing list given to the adapter: replaced on each sync, appended to by live messages and
     * pruned after a block.
     */
    private final ArrayList<ChatRoomMessage> chatRoomMessages = new ArrayList<>();
    /**
     * Sender ids as strings, seeded from BlockedUsersStore and grown by blockUser; these senders
     * are skipped on sync, dropped when live, and their messages open no options sheet.
     */
    private final Set<String> blockedUserIds = new HashSet<>();
    private SharedPreferences pref;
    /**
     * -1 when preferences hold no user id; compared as a string with each message's userId to mark
     * the user's own messages.
     */
    private int loggedInUserId;
    private ChatRoomMessagesAdapter adapter;
    /**
     * Stays null without a stored token, in which case blockUser only shows an error toast.
     */
    private ApiInterface apiInterface;
    /**
     * layoutManager and adapter stay null until the first sync reaches refreshData.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Kept so onDestroy removes exactly the listener this activity added.
     */
    private ChatSocketListener chatSocketListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_open_chat);

        ((TextView) findViewById(R.id.toolbar_title)).setText(
                getString(R.string.label_chat_room_messages, getIntent().getStringExtra("EXTRA_ROOM_NAME")));
        findViewById(R.id.img_back).setOnClickListener(v -> onBackPressed());

        pref = getSharedPreferences(getString(R.string.pref_name), MODE_PRIVATE);
        loggedInUserId = pref.getInt(getString(R.string.userId), -1);
        String token = pref.getString(getString(R.string.token), null);
        // Without a token no authenticated client is built; chat still runs over the socket, which
        // does not use it.
        if (token != null) {
            apiInterface = ApiClient.create_InstanceAuth(token);
        }
        // Blocked ids are loaded before the socket is set up, so the very first sync already
        // filters them.
        for (BlockedUsersStore.BlockedUserItem item : BlockedUsersStore.get(this)) {
            blockedUserIds.add(item.id);
        }

        String roomId = getIntent().getStringExtra("EXTRA_ROOM_ID");
        setupSocket(roomId);

        findViewById(R.id.button_open_channel_chat_send).setOnClickListener(v -> {
            EditText edt = findViewById(R.id.edittext_chat_message);
            String msg = edt.getText().toString();
            // Only the empty string is ignored; text made of spaces is still sent.
            if (msg.isEmpty()) return;
            try {
                // Sending does not touch chatRoomMessages; the list grows only through the
                // textMessage callback.
                ChatSocket.getInstance().textMessage("room", roomId,
                        String.valueOf(loggedInUserId), msg);
                // The field is cleared only when textMessage did not throw, so a failed send keeps
                // the typed text.
                edt.setText("");
            } catch (JSONException e) {
                Log.e(mTag, "send error", e);
            }
        });
    }

    /**
     * Connects the shared socket only when needed, then clears every listener before adding this
     * room's one, so listeners added earlier no longer fire here. The room is joined before the
     * sync request is sent. Any exception is only logged, leaving the screen without messages.
     */
    private void setupSocket(String roomId) {
        try {
            ChatSocket socket = ChatSocket.getInstance();
            if (!socket.isConnected()) {
                String username = pref.getString(getString(R.string.username), "");
                socket.connect(String.valueOf(loggedInUserId), username);
            }
            socket.removeAllListeners();
            chatSocketListener = listener(roomId);
            socket.addListener(chatSocketListener);
            socket.joinRoom(roomId);
            socket.syncMessages(0L, "room", roomId);
        } catch (Exception e) {
            Log.e(mTag, "socket setup failed", e);
        }
    }

    /**
     * Callbacks bound to roomId; only syncMessages and textMessage act, the others are empty.
     */
    private ChatSocketListener listener(String roomId) {
        return new ChatSocketListener() {
            @Override
            public void connected(Object... args) {
            }

            @Override
            public void syncRoom(Object... args) {
            }

            @Override
            public void syncPublic(Object... args) {
            }

            @Override
            public void listAllRooms(Object... args) {
            }

            @Override
            public void syncMessages(Object... args) {
                // Parsed into a local list first, so the shared list is only changed on the UI
                // thread below.
                ArrayList<ChatRoomMessage> synced = new ArrayList<>();
                try {
                    JSONObject json = (JSONObject) args[0];
                    JSONArray arr = json.getJSONArray("messages");
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject msg = arr.getJSONObject(i);
                        String senderId = msg.getString("userId");
                        if (blockedUserIds.contains(senderId)) continue;
                        // Deleted messages keep their place but show a fixed placeholder instead
                        // of their body.
                        String message = msg.optBoolean("deleted", false)
                                ? getString(R.string.chat_room_message_deleted_text)
                                : msg.getString("message");
                        // The last argument marks own messages, e.g. loggedInUserId 42 matches
                        // senderId "42".
                        synced.add(new ChatRoomMessage(
                                msg.getString("id"), message, roomId,
                                msg.getLong("timestamp"), senderId,
                                msg.getString("username"),
                                senderId.equals(String.valueOf(loggedInUserId))));
                    }
                } catch (Exception e) {
                    // A parse error stops the loop, but the messages parsed before it are still
                    // published below.
                    Log.e(mTag, "sync parse", e);
                }
                // Socket callbacks are handed to the UI thread before touching the list and views.
                runOnUiThread(() -> {
                    // The sync replaces the list wholesale, so anything appended earlier by
                    // textMessage is dropped here.
                    chatRoomMessages.clear();
                    chatRoomMessages.addAll(synced);
                    refreshData();
                });
            }

            @Override
            public void joinRoom(Object... args) {
            }

            // Appends one live message of this room. The views follow once the first sync has run
            // refreshData, which assigns layoutManager and adapter.
            @Override
            public void textMessage(Object... args) {
                try {
                    JSONObject msg = (JSONObject) args[0];
                    String userId = msg.getString("userId");
                    // A missing roomId gives the empty string from optString and never matches, so
                    // such messages are dropped like other rooms' messages.
                    if (blockedUserIds.contains(userId) || !roomId.equals(msg.optString("roomId"))) {
                        return;
                    }
                    ChatRoomMessage message = new ChatRoomMessage(
                            msg.getString("id"), msg.getString("message"), roomId,
                            msg.getLong("timestamp"), userId,
                            msg.getString("username"),
                            userId.equals(String.valueOf(loggedInUserId)));
                    runOnUiThread(() -> {
                        chatRoomMessages.add(message);
                        if (adapter == null) return;
                        layoutManager.scrollToPosition(chatRoomMessages.size() - 1);
                        adapter.notifyDataSetChanged();
                    });
                } catch (JSONException e) {
                    Log.e(mTag, "text parse", e);
                }
            }

            @Override
            public void deleteMessage(Object... args) {
            }

            @Override
            public void flagMessage(Object... args) {
            }
        };
    }

    @Override
    protected void onDestroy() {
        // Removes only this activity's listener; the socket is not disconnected here.
        ChatSocket.getInstance().removeListener(chatSocketListener);
        super.onDestroy();
    }

    /**
     * Runs after every sync and builds a fresh layout manager and adapter each time instead of
     * notifying the old adapter, then scrolls to the last message.
     */
    private void refreshData() {
        RecyclerView recyclerView = findViewById(R.id.recycler_open_channel_chat);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ChatRoomMessagesAdapter(chatRoomMessages);
        // The long-pressed position is read from chatRoomMessages; senders already blocked get no
        // sheet.
        adapter.setLongClickListener((view, position) -> {
            ChatRoomMessage selected = chatRoomMessages.get(position);
            if (!blockedUserIds.contains(selected.getUserId())) {
                showBottomSheet(selected);
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }

    private void showBottomSheet(ChatRoomMessage message) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_message_options, null);
        bottomSheetDialog.setContentView(view);

        view.findViewById(R.id.action_block_user).setOnClickListener(v -> {
            // Each action dismisses the sheet before starting its own work.
            bottomSheetDialog.dismiss();
            blockUser(message.getUserId(), message.getUsername());
        });

        view.findViewById(R.id.action_flag_message).setOnClickListener(
                v -> {
                    bottomSheetDialog.dismiss();
                    showFlagDialog(message);
                });
        bottomSheetDialog.show();
    }

    private void showFlagDialog(ChatRoomMessage message) {
        // Labels and reasonCodes are parallel arrays: the chosen index picks the code, e.g. "Spam"
        // at index 1 sends code 2.
        String[] flags = new String[]{"I don\u2019t like it", "Spam", "Abuse or harassment",
                "Harmful misinformation / glorifying violence",
                "Exposing private identifying information", "Something else"};
        int[] reasonCodes = new int[]{1, 2, 3, 4, 5, 6};
        // One-element array so the lambdas can update the choice; -1 means nothing is chosen yet.
        int[] selectedReason = {-1};

        // Not cancelable by back or outside touch, so only Cancel or the flag button closes it.
        AlertDialog alertDialog = new MaterialAlertDialogBuilder(this)
                .setTitle(R.string.chat_flag_dialog_title)
                .setSingleChoiceItems(flags, -1,
                        (dialog, which) -> {
                            selectedReason[0] = which;
                            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(true);
                        })
                .setPositiveButton(R.string.chat_flag_button,
                        (dialog, which) -> flagMessage(message.getId(), reasonCodes[selectedReason[0]]))
                .setNegativeButton(android.R.string.cancel, null)
                .setCancelable(false)
                .create();

        // The flag button starts disabled and the first choice enables it, so reasonCodes is never
        // indexed with -1.
        alertDialog.setOnShowListener(dialog ->
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false));

        alertDialog.show();
    }

    private void blockUser(String userIdToBlock, String usernameToBlock) {
        if (apiInterface == null) {
            Toast.makeText(this, R.string.chat_block_error, Toast.LENGTH_SHORT).show();
            return;
        }
        JsonObject requestBody = new JsonObject();
        // The id must parse as an int; a non-numeric id throws NumberFormatException before any
        // request is made.
        requestBody.addProperty("blockedUserId", Integer.parseInt(userIdToBlock));
        apiInterface.blockUser(loggedInUserId, requestBody).enqueue(new Callback<ApiResponse<BlockUserResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<BlockUserResponse>> call, Response<ApiResponse<BlockUserResponse>> response) {
                // Success needs an HTTP success, a body and a success flag equal to true; anything
                // else shows the error toast.
                if (response.isSuccessful() && response.body() != null && Boolean.TRUE.equals(response.body().getSuccess())) {
                    Toast.makeText(ChatRoomActivity.this, response.body().getBody().getMessage(), Toast.LENGTH_SHORT).show();
                    // The id is kept in memory and persisted, so this screen and later ones filter
                    // the sender.
                    blockedUserIds.add(userIdToBlock);
                    BlockedUsersStore.add(ChatRoomActivity.this, userIdToBlock, usernameToBlock);
                    // Messages are pruned first and then the adapter is told to redraw the shorter
                    // list.
                    removeMessagesFromBlockedUsers();
                    adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(ChatRoomActivity.this, R.string.chat_block_error, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<BlockUserResponse>> call, Throwable throwable) {
                Toast.makeText(ChatRoomActivity.this, R.string.chat_block_error, Toast.LENGTH_SHORT).show();
                Log.e(mTag, "blockUser API failed", throwable);
            }
        });
    }

    /**
     * Flags travel over the socket, not the REST client used for blocking.
     */
    private void flagMessage(String messageId, Integer reasonCode) {
        ChatSocket.getInstance().flagMessage(messageId, reasonCode);
    }

    private void removeMessagesFromBlockedUsers() {
        // Removing through the iterator avoids ConcurrentModificationException while walking the
        // list.
        Iterator<ChatRoomMessage> iterator = chatRoomMessages.iterator();
        while (iterator.hasNext()) {
            if (blockedUserIds.contains(iterator.next().getUserId())) {
                iterator.remove();
            }
        }
    }
}
