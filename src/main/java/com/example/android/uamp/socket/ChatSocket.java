/*
 * Keeps one process-wide Socket.IO connection to the chat server and passes its events on to the
 * registered ChatSocketListener objects. connect builds a fresh socket that carries the user's id
 * and name in its query string. It then binds each server event name to an on* method that loops
 * over the listener list. The outgoing methods (listAllRooms, syncRoom, syncMessages, textMessage
 * and others) emit on that same socket, so connect must have run before any of them. Callers and
 * the socket's event thread share the listener list.
 */
package com.example.android.uamp.socket;

import android.util.Log;

import com.example.android.uamp.common.constants;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatSocket {
    /**
     * Created lazily by getInstance. The class has only the default constructor, so a new instance
     * holds no socket until connect is called.
     */
    private static ChatSocket INSTANCE;
    private String mUrl = constants.CHAT_SERVER_URL;
    private Socket mSocket;
    private String mTag = "ChatSocket";
    /**
     * Listeners stay registered until removeListener, removeAllListeners or disconnect clears them.
     * Null entries are kept but skipped when dispatching. The list may change on the UI thread
     * while the socket's thread dispatches, so it is copied on write.
     */
    private List<ChatSocketListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Synchronized so that two threads asking for the first time both get the same instance rather
     * than each building one.
     */
    public static synchronized ChatSocket getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ChatSocket();
        }
        return INSTANCE;
    }

    public void addListener(ChatSocketListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ChatSocketListener listener) {
        listeners.remove(listener);
    }

    public void removeAllListeners() {
        listeners.clear();
    }

    public void onConnected(Object... args) {
        // Iterating a copy-on-write list walks a snapshot. A listener added or removed during
        // dispatch only takes part from the next event on.
        for (ChatSocketListener l : listeners) {
            if (l != null) {
                l.connected(args);
            }
        }
    }

    public Boolean isConnected() {
        // Returns false before the first connect instead of dereferencing a null socket.
        if (mSocket == null) return false;
        return mSocket.connected();
    }

    /**
     * Acts only on a live connection, and then also drops every listener. A caller that connects
     * again must add its listeners again. A socket that is not connected is left as it is,
     * listeners included.
     */
    public void disconnect() {
        if (mSocket != null && mSocket.connected()) {
            removeAllListeners();
            mSocket.disconnect();
        }
    }

    public void connect(String userId, String username) {
        try {
            // A live connection is closed and its listeners dropped before the new socket is
            // built. A socket that is not connected is closed too, so it stops reconnecting, and
            // replaced.
            if (mSocket != null && mSocket.connected()) {
                disconnect();
                removeAllListeners();
            } else if (mSocket != null) {
                mSocket.disconnect();
            }

            IO.Options options = new IO.Options();
            // forceNew makes IO.socket build a new manager instead of reusing one cached for the
            // same URL, so the replaced socket's connection is not shared.
            options.forceNew = true;
            // Integer.MAX_VALUE makes reconnection attempts practically unlimited.
            options.reconnectionAttempts = Integer.MAX_VALUE;
            // Connection timeout in milliseconds, here 30 seconds.
            options.timeout = 30000;
            // Only the username is URL-encoded, so a name like "a b" is sent as "a+b". The userId
            // is inserted as it is and must already be safe for a query string.
            options.query = "userId=" + userId + "&username=" + URLEncoder.encode(username, "UTF-8") + "&token=YOUR_CHAT_TOKEN"; // Pass query parameters

            mSocket = IO.socket(mUrl, options);

            mSocket.connect();
        } catch (URISyntaxException e) {
            Log.d(mTag, e.getMessage());
        } catch (Exception ex) {
            Log.d(mTag, ex.getMessage());
        }

        // Start listening for incoming events
        mSocket.on("connect", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Log.d(mTag, "Socket connected");
            }
        });

        mSocket.on("list_all_rooms", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                onListAllRooms(args);
            }
        });

        mSocket.on("sync_room", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                onSyncRoom(args);
            }
        });

        mSocket.on("sync_public", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                onSyncPublic(args);
            }
        });

        mSocket.on("join_room", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                onJoinRoom(args);
            }
        });

        mSocket.on("text_message", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                onTextMessage(args);
            }
        });

        mSocket.on("sync_messages", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                onSyncMessages(args);
            }
        });

        mSocket.on("text_message_deleted", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                onMessageDeleted(args);
            }
        });

        // Connection errors and general errors are only logged, using the first argument the event
        // supplies.
        mSocket.on("connect_error", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Log.e(mTag, args[0].toString());
            }
        });

        mSocket.on("error", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Log.e(mTag, args[0].toString());
            }
        });
    }

    public void onListAllRooms(Object... args) {
        for (ChatSocketListener l : listeners) {
            if (l != null) {
                l.listAllRooms(args);
            }
        }
    }

    /**
     * The incoming event of the same name is routed to onListAllRooms by the handler bound in
     * connect.
     */
    public void listAllRooms() {
        mSocket.emit("list_all_rooms");
    }

    public void onSyncRoom(Object... args) {
        for (ChatSocketListener l : listeners) {
            if (l != null) {
                l.syncRoom(args);
            }
        }
    }

    /**
     * roomId and offset go out as two separate event arguments, in that order.
     */
    public void syncRoom(String roomId, Long offset) {
        mSocket.emit("sync_room", roomId, offset);
    }

    public void syncMessages(Long offset, String roomType, String roomId) {
        mSocket.emit("sync_messages", offset, roomType, roomId);
    }

    /**
     * Same event as the three-argument form but with no room id, so the server receives only
     * offset and roomType.
     */
    public void syncMessages(Long offset, String roomType) {
        mSocket.emit("sync_messages", offset, roomType);
    }

    public void onSyncMessages(Object... args) {
        for (ChatSocketListener l : listeners) {
            if (l != null) {
                l.syncMessages(args);
            }
        }
    }

    public void onMessageDeleted(Object... args) {
        for (ChatSocketListener l : listeners) {
            if (l != null) {
                l.deleteMessage(args);
            }
        }
    }

    public void syncPublic(Long offset) {
        mSocket.emit("sync_public", offset);
    }

    public void onSyncPublic(Object... args) {
        for (ChatSocketListener l : listeners) {
            if (l != null) {
                l.syncPublic(args);
            }
        }
    }

    public void onJoinRoom(Object... args) {
        for (ChatSocketListener l : listeners) {
            if (l != null) {
                l.joinRoom(args);
            }
        }
    }

    public void joinRoom(String room) {
        mSocket.emit("join_room", room);
    }

    public void onTextMessage(Object... args) {
        for (ChatSocketListener l : listeners) {
            if (l != null) {
                l.textMessage(args);
            }
        }
    }

    /**
     * Parameter names map to different JSON keys: room_id becomes "roomId", user_id becomes
     * "from", room_type becomes "type". For example, ("public", "r1", "u7", "hi") sends
     * {"roomId":"r1","from":"u7","message":"hi","type":"public"}.
     */
    public void textMessage(String room_type, String room_id, String user_id, String message) throws JSONException {
        JSONObject data = new JSONObject();

        data.put("roomId", room_id);
        data.put("from", user_id);
        data.put("message", message);
        data.put("type", room_type);

        mSocket.emit("text_message", data);
    }

    /**
     * connect binds no handler for "text_message_flagged", so any reply under that name reaches no
     * listener.
     */
    public void flagMessage(String messageId, Integer reasonCode) {
        mSocket.emit("text_message_flagged", messageId, reasonCode);
    }

    public void onFlagMessage(Object... args) {
        for (ChatSocketListener l : listeners) {
            if (l != null) {
                l.textMessage(args);
            }
        }
    }
}
