/*
 * Persists the blocked-user list as one JSON array string in the app's shared preferences. Each
 * change reads the whole list with get, edits it in memory and writes it all back with save. add
 * and remove are therefore read-modify-write steps with no locking between calls. Entries are
 * keyed by id: add skips an id already present, and remove drops the first entry with a matching
 * id.
 */
package com.example.android.uamp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.android.uamp.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BlockedUsersStore {
    private static final Gson GSON = new Gson();
    /**
     * Tells Gson to build an ArrayList, so get returns a list that add and remove can change in
     * place.
     */
    private static final Type LIST_TYPE = new TypeToken<ArrayList<BlockedUserItem>>() {
    }.getType();

    public static class BlockedUserItem {
        public String id;
        public String username;

        public BlockedUserItem(String id, String username) {
            this.id = id;
            this.username = username;
        }
    }

    private static SharedPreferences prefs(Context ctx) {
        return ctx.getSharedPreferences(ctx.getString(R.string.pref_name), Context.MODE_PRIVATE);
    }

    private static String key(Context ctx) {
        return ctx.getString(R.string.pref_blocked_users_json);
    }

    public static List<BlockedUserItem> get(Context ctx) {
        // The "[]" default makes get return an empty list, not null, when nothing has been stored
        // yet.
        String json = prefs(ctx).getString(key(ctx), "[]");
        return GSON.fromJson(json, LIST_TYPE);
    }

    public static void save(Context ctx, List<BlockedUserItem> items) {
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // a following get already sees the new list.
        prefs(ctx).edit().putString(key(ctx), GSON.toJson(items)).apply();
    }

    public static void add(Context ctx, String id, String username) {
        List<BlockedUserItem> items = get(ctx);
        for (BlockedUserItem it : items) {
            // Matching is by id only. Adding ("42", "new") when ("42", "old") is stored leaves the
            // old username unchanged.
            if (it.id.equals(id)) return;
        }
        items.add(new BlockedUserItem(id, username));
        save(ctx, items);
    }

    public static void remove(Context ctx, String id) {
        List<BlockedUserItem> items = get(ctx);
        for (Iterator<BlockedUserItem> it = items.iterator(); it.hasNext();) {
            if (it.next().id.equals(id)) {
                it.remove();
                // Stops at the first match. Because add never stores an id twice, that match is
                // the only one. save still runs when nothing matched, rewriting the same list.
                break;
            }
        }
        save(ctx, items);
    }
}
