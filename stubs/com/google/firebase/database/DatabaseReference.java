// Stand-in for Firebase's DatabaseReference: answers on the main thread from the JSON file that the
// property firebase.database names (stubs/database.json by default). The file doesn't change, so a
// listener is answered once and removing it has nothing to stop.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.nio.file.Files;
import java.nio.file.Paths;

public class DatabaseReference {
    private final DatabaseReference parent;
    private final String key;

    DatabaseReference(DatabaseReference parent, String key) {
        this.parent = parent;
        this.key = key;
    }

    /**
     * Takes the key as one name, unlike Firebase, where a slash separates path segments.
     */
    public DatabaseReference child(String key) { return new DatabaseReference(this, key); }

    private DataSnapshot read() throws Exception {
        return parent == null ? new DataSnapshot(new JSONObject(new String(Files.readAllBytes(Paths.get(System.getProperty("firebase.database", "stubs/database.json"))))))
                : parent.read().child(key);
    }

    public void addValueEventListener(ValueEventListener listener) { addListenerForSingleValueEvent(listener); }

    public void removeEventListener(ValueEventListener listener) {}

    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                DataSnapshot snapshot;
                try {
                    snapshot = read();
                } catch (Exception e) {
                    listener.onCancelled(new DatabaseError(e));
                    return;
                }
                listener.onDataChange(snapshot);
            }
        });
    }
}
