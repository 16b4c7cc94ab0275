package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import org.json.JSONException;

/**
 * Stand-in for Firebase Realtime Database's DatabaseReference (the SDK is not served by the
 * registry): a path in the JSON tree that c_2 serves. A single-value read delivers a snapshot of
 * the node (one that does not exist when the path leads nowhere) to onDataChange on the main
 * looper, or a DatabaseError to onCancelled when the data file is missing or not JSON.
 */
public final class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /** Stands for child(String). */
    public DatabaseReference e(String childPath) {
        return new DatabaseReference(path + "/" + childPath);
    }

    /** Stands for addListenerForSingleValueEvent(ValueEventListener). */
    public void b(ValueEventListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        Object tree;
        try {
            tree = c_2.readTree();
        } catch (IOException | JSONException e) {
            DatabaseError error = new DatabaseError("Cannot read the database file: " + e.getMessage());
            handler.post(() -> listener.onCancelled(error));
            return;
        }
        a_2 snapshot = new a_2(a_2.find(tree, path));
        handler.post(() -> listener.onDataChange(snapshot));
    }
}
