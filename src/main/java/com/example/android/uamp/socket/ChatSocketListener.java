/*
 * Callback interface that ChatSocket invokes, one method per server event, passing on that event's
 * raw Socket.IO arguments unchanged.
 */
package com.example.android.uamp.socket;

public interface ChatSocketListener {
    void connected(Object... args);
    void listAllRooms(Object... args);
    void syncRoom(Object... args);
    void syncMessages(Object... args);
    void deleteMessage(Object... args);
    void syncPublic(Object... args);
    void joinRoom(Object... args);
    void textMessage(Object... args);
    void flagMessage(Object... args);

}
