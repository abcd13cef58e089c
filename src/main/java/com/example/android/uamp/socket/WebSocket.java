/*
 * Holds a Socket.IO connection to the API host and forwards playback events to WebSocketListener
 * objects. The constructor disconnects any live socket held in the static field and builds a new
 * one. It binds "streamData" and "NowPlaying" to on* methods that loop over the listeners, then
 * connects at once. getStreamData asks the server for data about a short code. The socket and URL
 * are static, so every instance shares them, and each constructor call replaces the socket the
 * others see.
 */
package com.example.android.uamp.socket;

import android.util.Log;

import com.example.android.uamp.common.constants;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class WebSocket {
    private static WebSocket INSTANCE;
    /**
     * Each constructor call overwrites this, so getInstance builds its instance with whichever URL
     * was passed in last.
     */
    private static String mUrl = constants.apiHost;
    private static Socket mSocket;
    private String mTag = "WebSocket";
    // Changed on the UI thread while the socket's thread dispatches, so it is copied on write.
    private List<WebSocketListener> listeners = new CopyOnWriteArrayList<>();

    public WebSocket(String url) {
        mUrl = url;
        try {
            if (mSocket != null && mSocket.connected()) {
                mSocket.disconnect();
            }
            mSocket = IO.socket(mUrl);
        } catch (URISyntaxException e) {
            Log.e(mTag, Objects.requireNonNull(e.getMessage()));
        } catch (Exception ex) {
            Log.e(mTag, Objects.requireNonNull(ex.getMessage()));
        }

        mSocket.on("connect", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Log.d(mTag, "Socket connected");
            }
        });

        // Logs the first error argument at debug level only.
        mSocket.on("connect_error", args -> Log.d(mTag, "Socket connection error: " + args[0].toString()));

        mSocket.on("streamData", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                onStreamData(args);
            }
        });

        mSocket.on("NowPlaying", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                onNowPlaying(args);
            }
        });

        // Connects only after every handler is attached, so no early event arrives unhandled.
        mSocket.connect();
    }

    /**
     * Synchronized lazy creation, using the shared URL field.
     */
    public static synchronized WebSocket getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new WebSocket(mUrl);
        }
        return INSTANCE;
    }

    public void addListener(WebSocketListener listener) {
        listeners.add(listener);
    }

    public void removeListener(WebSocketListener listener) {
        listeners.remove(listener);
    }

    public void removeAllListeners() {
        listeners.clear();
    }

    public void onStreamData(Object... args) {
        for (WebSocketListener l : listeners) {
            if (l != null) {
                l.streamData(args);
            }
        }
    }

    public void onNowPlaying(Object... args) {
        for (WebSocketListener l : listeners) {
            if (l != null) {
                l.nowPlaying(args);
            }
        }
    }

    public Boolean isConnected() {
        return mSocket.connected();
    }

    public void disconnect() {
        if (mSocket != null && mSocket.connected()) {
            mSocket.disconnect();
        }
    }

    public void getStreamData(String shortCode) throws JSONException {
        // The shortCode is spliced into the JSON text as it is. For example, "123" gives
        // {"shortCode": 123}, where the value is a number rather than a string.
        JSONObject data = new JSONObject("{\"shortCode\": " + shortCode + "}");
        mSocket.emit("getStreamData", data);
    }

    public void reconnect() {
        // Reuses the same socket and its handlers, calling connect only when the socket is not
        // already connected.
        if (!isConnected()) mSocket.connect();
    }
}
