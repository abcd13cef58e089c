/*
 * Shows a read-only list of alert messages sent by one sender, whose id and name come from the
 * launching intent. onCreate connects the shared ChatSocket if needed, replaces all of its
 * listeners with this screen's listener, requests every alert since timestamp 0 and hides the chat
 * input. The sync reply keeps only the sender's messages and replaces the list. Live messages from
 * the sender that carry no roomId are appended. onDestroy removes the listener.
 */
package com.example.android.uamp.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.android.uamp.R;
import com.example.android.uamp.adapters.ChatRoomMessagesAdapter;
import com.example.android.uamp.models.ChatRoomMessage;
import com.example.android.uamp.socket.ChatSocket;
import com.example.android.uamp.socket.ChatSocketListener;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatPublicMessagesActivity extends BaseActivity {
    private String mTag = "ChatRoomActivity";
    private ArrayList<ChatRoomMessage> chatRoomMessages = new ArrayList<>();
    private ChatRoomMessagesAdapter adapter = null;
    /**
     * Last live message appended, so the same message delivered twice in a row, equal by
     * ChatRoomMessage.equals, is added once.
     */
    private ChatRoomMessage prevMsg = null;
    private ChatSocketListener chatSocketListener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_open_chat);

        String senderId = getIntent().getStringExtra("EXTRA_SENDER_ID");
        String senderName = getIntent().getStringExtra("EXTRA_SENDER_NAME");

        /* Back button */
        findViewById(R.id.img_back).setOnClickListener(v -> onBackPressed());

        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText(senderName);

        SharedPreferences pref = getSharedPreferences(getString(R.string.pref_name), Context.MODE_PRIVATE);
        String username = pref.getString(getString(R.string.username), "");
        // Unlike the overview screen, a missing userId defaults to 0 here.
        int userId = pref.getInt(getString(R.string.userId), 0);
        try {
            final ChatSocket chatSocket = ChatSocket.getInstance();
            if(!chatSocket.isConnected())
                chatSocket.connect(Integer.toString(userId), username);
            chatSocketListener = new ChatSocketListener() {
                @Override
                public void connected(Object... args) {

                }

                @Override
                public void textMessage(Object... args) {
                    Log.d(mTag, "textMessage" + args);
                    JSONObject msg = (JSONObject) args[0];
                    try {
                        // Accepts only messages without a roomId whose userId matches the sender
                        // this screen was opened for.
                        if(!msg.has("roomId") && senderId.equals(msg.getString("userId"))){
                            String mId = msg.getString("id");
                            String mContent = msg.getString("message");
                            Long mTimestamp = msg.getLong("timestamp");
                            String mSenderId = msg.getString("userId");
                            String mSenderName = msg.getString("username");
                            // Built with the same arguments as synced messages, so live and synced
                            // entries are created alike.
                            ChatRoomMessage newMsg = new ChatRoomMessage(mId, mContent, "alerts", mTimestamp, mSenderId, mSenderName, false);
                            ChatPublicMessagesActivity.this.runOnUiThread(() -> {
                                // Only a repeat of the immediately preceding message is skipped;
                                // an equal message received earlier is still appended again.
                                if(!newMsg.equals(prevMsg)){
                                    prevMsg = newMsg;
                                    chatRoomMessages.add(newMsg);
                                }
                                // Before the first sync reply there is no adapter, so the message
                                // is only stored, and that reply later replaces the whole list.
                                if(adapter == null) return;
                                adapter.notifyDataSetChanged();
                                Objects.requireNonNull(((RecyclerView) ChatPublicMessagesActivity.this.findViewById(R.id.recycler_open_channel_chat)).getLayoutManager())
                                        .scrollToPosition(chatRoomMessages.size() - 1);
                            });
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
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
                public void flagMessage(Object... args) {

                }

                @Override
                public void deleteMessage(Object... args) {

                }

                @Override
                public void joinRoom(Object... args) {
                    Log.d(mTag, "joined room " + args);
                }

                // Keeps the sender's messages in array order; entries missing a field are logged
                // and skipped, and a reply without "messages" leaves an empty list, which still
                // replaces the current one.
                @Override
                public void syncMessages(Object... args) {
                    Log.d(mTag, "syncMessages" + args);
                    ArrayList<ChatRoomMessage> synced = new ArrayList<>();
                    try {
                        JSONObject jsonObject = (JSONObject) args[0];
                        JSONArray chatRoomMessagesArray = jsonObject.getJSONArray("messages");
                        for(int i = 0; i < chatRoomMessagesArray.length(); i++) {
                            try {
                                JSONObject item = chatRoomMessagesArray.getJSONObject(i);
                                if(senderId.equals(item.getString("userId"))){
                                    String mId = item.getString("id");
                                    String mContent = item.getString("message");
                                    Long mTimestamp = item.getLong("timestamp");
                                    String mSenderId = item.getString("userId");
                                    String mSenderName = item.getString("username");
                                    ChatRoomMessage newMsg = new ChatRoomMessage(mId, mContent, "alerts", mTimestamp, mSenderId, mSenderName, false);
                                    synced.add(newMsg);
                                }
                            } catch (JSONException e) {
                                Log.d(mTag, "cannot parse object " + i );
                            }
                        }
                    } catch (Exception e) {
                        Log.d(mTag, "cannot parse json array " + args[0]);
                    }
                    ChatPublicMessagesActivity.this.runOnUiThread(() -> {
                        chatRoomMessages.clear();
                        chatRoomMessages.addAll(synced);
                        refreshData();
                    });
                }
            };
            // All listeners on the shared socket are removed before this one is added; adding it
            // before syncMessages means the reply has a receiver.
            chatSocket.removeAllListeners();
            chatSocket.addListener(chatSocketListener);
            // Timestamp 0 requests every stored alert, not just unread ones.
            chatSocket.syncMessages(Long.valueOf(0), "alert");
            // Hides the message input, so this screen can only display messages.
            findViewById(R.id.layout_open_chat_chatbox).setVisibility(View.GONE);
        } catch (Exception e) {
            Log.e(mTag, "socket setup failed", e);
        }
    }


    @Override
    protected void onDestroy() {
        ChatSocket.getInstance().removeListener(chatSocketListener);
        super.onDestroy();
    }

    /**
     * Creates a new layout manager and adapter on each sync, then scrolls to the last message.
     */
    private void refreshData() {
        RecyclerView chatRoomMessageRv = findViewById(R.id.recycler_open_channel_chat);
        chatRoomMessageRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChatRoomMessagesAdapter(chatRoomMessages);
        // Taps on messages have no effect.
        ChatRoomMessagesAdapter.ItemClickListener itemClickListener = new ChatRoomMessagesAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        };
        adapter.setClickListener(itemClickListener);
        chatRoomMessageRv.setAdapter(adapter);
        chatRoomMessageRv.scrollToPosition(adapter.getItemCount() - 1);
    }
}
