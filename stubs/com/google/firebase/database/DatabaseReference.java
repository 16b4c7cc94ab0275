package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import org.json.JSONException;

/**
 * Stand-in for Firebase Realtime Database's DatabaseReference (the SDK is not served by the
 * registry): a path in the JSON tree that FirebaseDatabase serves. A single-value read delivers a snapshot of
 * the node (one that does not exist when the path leads nowhere) to onDataChange on the main
 * looper, or a DatabaseError to onCancelled when the data file is missing or not JSON.
 */
public final class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String childPath) {
        return new DatabaseReference(path + "/" + childPath);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        Object tree;
        try {
            tree = FirebaseDatabase.readTree();
        } catch (IOException | JSONException e) {
            DatabaseError error = new DatabaseError("Cannot read the database file: " + e.getMessage());
            handler.post(() -> listener.onCancelled(error));
            return;
        }
        a_2 snapshot = new a_2(a_2.find(tree, path));
        handler.post(() -> listener.onDataChange(snapshot));
    }
}
