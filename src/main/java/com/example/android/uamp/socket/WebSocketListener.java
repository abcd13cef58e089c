/*
 * Callbacks that WebSocket fires for the "streamData" and "NowPlaying" events, with their raw
 * arguments.
 */
package com.example.android.uamp.socket;

public interface WebSocketListener {
    void streamData(Object... args);
    void nowPlaying(Object... args);
}
