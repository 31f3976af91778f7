// Stand-in for Firebase's DataSnapshot: a value from the JSON file, null for a missing key.
package com.google.firebase.database;

import org.json.JSONObject;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) { this.value = value; }

    public DataSnapshot child(String key) {
        return new DataSnapshot(value instanceof JSONObject ? ((JSONObject) value).opt(key) : null);
    }

    public Object getValue() { return value; }

    /**
     * Only casts, unlike Firebase, which converts the value to the type.
     */
    public <T> T getValue(Class<T> type) { return type.cast(value); }
}
