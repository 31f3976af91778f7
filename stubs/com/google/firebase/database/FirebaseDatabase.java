// Stand-in for Firebase's Realtime Database: a JSON file, read by DatabaseReference.
package com.google.firebase.database;

public class FirebaseDatabase {
    /**
     * Returns a new object each call, unlike Firebase's shared instance.
     */
    public static FirebaseDatabase getInstance() { return new FirebaseDatabase(); }

    public DatabaseReference getReference() { return new DatabaseReference(null, null); }
}
