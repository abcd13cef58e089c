/*
 * Stand-in for the station backend, which cannot be had here. On the API server's origin it serves
 * the station catalog (GET /data/all, from stubs/data/catalog.json, its relative URLs made absolute),
 * each station's audio stream and artwork, and the now-playing socket.io events: getStreamData
 * {shortCode} answers streamData for that station; a track change (changeTrack) emits streamData
 * to the clients that asked for that station and NowPlaying to all. GET /stations answers each
 * station's details: its now playing as it is now, stations.json's description, and its recent
 * titles, to which a track change adds the previous one.
 */
package com.example.android.uamp.stubs;

import com.example.android.uamp.stubs.StandInServer.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class StationsBackend {

    private final StandInServer server;
    private final JsonObject catalog;
    /** The catalog's stations by shortCode. */
    private final Map<String, JsonObject> stations = new LinkedHashMap<>();
    /** stations.json's description and recent titles (oldest first) by shortCode. */
    private final JsonObject details;
    private final Set<String> failingStreams = ConcurrentHashMap.newKeySet();

    public StationsBackend(StandInServer server) {
        this.server = server;
        catalog = StandInServer.GSON.fromJson(
                new String(StandInServer.data("catalog.json"), StandardCharsets.UTF_8), JsonObject.class);
        details = StandInServer.GSON.fromJson(
                new String(StandInServer.data("stations.json"), StandardCharsets.UTF_8), JsonObject.class);
        byte[] audio = StandInServer.data("stream.wav");
        byte[] artwork = StandInServer.data("artwork.png");
        for (String key : catalog.keySet()) {
            JsonObject station = catalog.getAsJsonObject(key);
            String shortCode = station.get("shortCode").getAsString();
            String streamPath = station.get("streamURL").getAsString();
            String artworkPath = station.get("trackArtwork").getAsString();
            station.addProperty("streamURL", server.url() + streamPath);
            station.addProperty("trackArtwork", server.url() + artworkPath);
            stations.put(shortCode, station);
            server.route("GET", streamPath, request -> failingStreams.contains(shortCode)
                    ? Response.error(503, "Stream unavailable")
                    : new Response(200, "audio/wav", audio));
            server.route("GET", artworkPath, request -> new Response(200, "image/png", artwork));
        }
        server.route("GET", "/data/all", request -> catalogResponse());
        server.route("GET", "/stations", request -> detailsResponse());
        server.socketIo.addEventListener("getStreamData", Map.class, (client, data, ack) -> {
            String shortCode = String.valueOf(data.get("shortCode"));
            if (stations.containsKey(shortCode)) {
                client.joinRoom(shortCode);
                client.sendEvent("streamData", payload(shortCode));
            }
        });
    }

    /** A new track on the station: streamData to the clients that asked for it, NowPlaying to all. */
    public void changeTrack(String shortCode, String artist, String track) {
        Map<?, ?> payload;
        synchronized (this) {
            JsonObject station = stations.get(shortCode);
            details.getAsJsonObject(shortCode).getAsJsonArray("recents").add(station.get("title"));
            station.addProperty("artist", artist);
            station.addProperty("track", track);
            station.addProperty("title", artist + " - " + track);
            payload = payload(shortCode);
        }
        server.socketIo.getRoomOperations(shortCode).sendEvent("streamData", payload);
        server.socketIo.getBroadcastOperations().sendEvent("NowPlaying", payload);
    }

    /** A failing station's stream answers 503. */
    public void setStreamFailing(String shortCode, boolean failing) {
        if (failing) failingStreams.add(shortCode); else failingStreams.remove(shortCode);
    }

    private synchronized Response catalogResponse() {
        return Response.json(200, catalog);
    }

    /** Each station's name, genre, now playing, description and recent titles, by shortCode. */
    private synchronized Response detailsResponse() {
        JsonObject answer = new JsonObject();
        stations.forEach((shortCode, station) -> {
            JsonObject detail = details.getAsJsonObject(shortCode);
            JsonArray recents = new JsonArray();
            detail.getAsJsonArray("recents").forEach(title -> {
                JsonObject recent = new JsonObject();
                recent.add("title", title);
                recents.add(recent);
            });
            JsonObject model = new JsonObject();
            model.add("name", station.get("name"));
            model.add("genre", station.get("genre"));
            model.add("description", detail.get("description"));
            model.add("title", station.get("title"));
            model.add("recents", recents);
            answer.add(shortCode, model);
        });
        return Response.json(200, answer);
    }

    /** The station as a plain map, which socket.io sends as a JSON object. */
    private synchronized Map<?, ?> payload(String shortCode) {
        return StandInServer.GSON.fromJson(stations.get(shortCode), Map.class);
    }
}
