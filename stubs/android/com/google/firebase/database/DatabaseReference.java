/*
 * Stand-in for com.google.firebase:firebase-database, which no registry here serves: a location
 * in FirebaseDatabase's in-memory tree. A value is copied when it is written, as the real
 * database serialises it.
 */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference {

    private final FirebaseDatabase database;
    private final String[] path;

    DatabaseReference(FirebaseDatabase database, String[] path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        List<String> segments = new ArrayList<>(Arrays.asList(path));
        // Segments are not checked, whereas the library's child throws a DatabaseException for
        // characters such as '.', '#', '$', '[' or ']'.
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) segments.add(segment);
        }
        return new DatabaseReference(database, segments.toArray(new String[0]));
    }

    public Task<Void> setValue(Object value) {
        synchronized (database) {
            if (path.length == 0) {
                throw new IllegalArgumentException("The root cannot be replaced");
            }
            Map<String, Object> node = database.root;
            for (int i = 0; i < path.length - 1; i++) {
                Object next = node.get(path[i]);
                if (!(next instanceof Map)) {
                    next = new LinkedHashMap<String, Object>();
                    node.put(path[i], next);
                }
                node = asMap(next);
            }
            if (value == null) {
                node.remove(path[path.length - 1]);
            } else {
                node.put(path[path.length - 1], copy(value));
            }
        }
        // The task is already complete on return, whereas the library's completes only once the
        // server has stored the write.
        return Tasks.forResult(null);
    }

    /** The value stored at this location, or null. */
    public Object getValue() {
        synchronized (database) {
            Object node = database.root;
            for (String segment : path) {
                if (!(node instanceof Map)) return null;
                node = ((Map<?, ?>) node).get(segment);
            }
            return copy(node);
        }
    }

    private static Object copy(Object value) {
        if (!(value instanceof Map)) return value;
        Map<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            copy.put(String.valueOf(entry.getKey()), copy(entry.getValue()));
        }
        return copy;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object node) {
        return (Map<String, Object>) node;
    }
}
