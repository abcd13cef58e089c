/*
 * Stand-in for the chat server (constants.CHAT_SERVER_URL), which cannot be had here: socket.io on
 * its own origin, keeping its rooms and every message in memory. The rooms are "general" and one
 * per station of stubs/data/catalog.json (its shortCode, named as the station). list_all_rooms
 * answers the rooms; sync_messages(offset, "alert") the alerts newer than offset, and
 * sync_messages(offset, "room", roomId) that room's messages newer than offset; join_room moves the
 * client into the room; text_message is stored and sent to the room's members, from the userId and
 * username of the sender's handshake; text_message_flagged records the flag. Alerts (type "alert",
 * no roomId) are posted by a station account through postAlert, and go to every client; a
 * moderator's deleteMessage marks a message deleted.
 */
package com.example.android.uamp.stubs;

import com.corundumstudio.socketio.HandshakeData;
import com.corundumstudio.socketio.MultiTypeArgs;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ChatBackend extends StandInServer {

    /** The rooms' names by roomId. */
    private final Map<String, String> rooms = new LinkedHashMap<>();
    private final List<Map<String, Object>> messages = new ArrayList<>();
    /** Every flag raised: the message's id, the reason code and the flagging user's id. */
    public final List<Map<String, Object>> flags = new CopyOnWriteArrayList<>();
    private long lastTimestamp;

    public ChatBackend() {
        rooms.put("general", "General");
        JsonObject catalog = GSON.fromJson(new String(data("catalog.json"), StandardCharsets.UTF_8), JsonObject.class);
        for (String key : catalog.keySet()) {
            JsonObject station = catalog.getAsJsonObject(key);
            rooms.put(station.get("shortCode").getAsString(), station.get("name").getAsString());
        }
        socketIo.addEventListener("list_all_rooms", Object.class, (client, data, ack) -> {
            List<Map<String, String>> list = new ArrayList<>();
            rooms.forEach((roomId, name) -> list.add(Map.of("roomId", roomId, "name", name)));
            client.sendEvent("list_all_rooms", list);
        });
        socketIo.addMultiTypeEventListener("sync_messages", (client, args, ack) ->
                client.sendEvent("sync_messages", Map.of("messages", sync(args))), Long.class, String.class, String.class);
        socketIo.addEventListener("join_room", String.class, (client, roomId, ack) -> {
            if (!rooms.containsKey(roomId)) return;
            client.getAllRooms().stream().filter(rooms::containsKey).forEach(client::leaveRoom);
            client.joinRoom(roomId);
            client.sendEvent("join_room", roomId);
        });
        socketIo.addEventListener("text_message", Map.class, (client, data, ack) -> {
            String roomId = String.valueOf(data.get("roomId"));
            if (!rooms.containsKey(roomId)) return;
            HandshakeData sender = client.getHandshakeData();
            Map<String, Object> message = store(sender.getSingleUrlParam("userId"), sender.getSingleUrlParam("username"),
                    String.valueOf(data.get("message")), String.valueOf(data.get("type")), roomId);
            socketIo.getRoomOperations(roomId).sendEvent("text_message", message);
        });
        socketIo.addMultiTypeEventListener("text_message_flagged", (client, args, ack) -> {
            Map<String, Object> flag = new LinkedHashMap<>();
            flag.put("messageId", args.get(0));
            flag.put("reason", args.get(1));
            flag.put("userId", client.getHandshakeData().getSingleUrlParam("userId"));
            flags.add(flag);
        }, String.class, Integer.class);
    }

    /** A station account posts an alert; every client gets it. Returns the alert's id. */
    public String postAlert(String userId, String username, String text) {
        Map<String, Object> alert = store(userId, username, text, "alert", null);
        socketIo.getBroadcastOperations().sendEvent("text_message", alert);
        return (String) alert.get("id");
    }

    /** Forgets every message and flag, as a new server would (for a test that needs a clean one). */
    public synchronized void clear() {
        messages.clear();
        flags.clear();
    }

    /** A moderator deletes a message: it stays, marked deleted, and its room is told. */
    public void deleteMessage(String id) {
        Map<String, Object> message;
        synchronized (this) {
            message = messages.stream().filter(m -> m.get("id").equals(id)).findFirst().orElseThrow();
            message.put("deleted", true);
        }
        socketIo.getRoomOperations(String.valueOf(message.get("roomId"))).sendEvent("text_message_deleted", Map.of("id", id));
    }

    private synchronized Map<String, Object> store(String userId, String username, String text, String type, String roomId) {
        // Each message is newer than the one before, so "newer than an offset" never splits a moment.
        lastTimestamp = Math.max(System.currentTimeMillis(), lastTimestamp + 1);
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("id", String.valueOf(messages.size() + 1));
        message.put("message", text);
        message.put("timestamp", lastTimestamp);
        message.put("userId", userId);
        message.put("username", username);
        message.put("deleted", false);
        message.put("type", type);
        if (roomId != null) message.put("roomId", roomId);
        messages.add(message);
        return new LinkedHashMap<>(message);
    }

    /** The messages of a kind ("alert", or "room" with its roomId) newer than the offset. */
    private synchronized List<Map<String, Object>> sync(MultiTypeArgs args) {
        long offset = args.size() > 0 && args.get(0) != null ? args.<Long>get(0) : 0L;
        String type = args.size() > 1 ? args.get(1) : null;
        String roomId = args.size() > 2 ? args.get(2) : null;
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> message : messages) {
            if ((long) message.get("timestamp") > offset && message.get("type").equals(type)
                    && Objects.equals(message.get("roomId"), roomId)) {
                found.add(new LinkedHashMap<>(message));
            }
        }
        return found;
    }
}
