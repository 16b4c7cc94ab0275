package com.google.firebase.database;

/** Stand-in for Firebase Realtime Database's ValueEventListener (the SDK is not served by the registry): the outcome of a read. */
public interface ValueEventListener {
    void onDataChange(a_2 snapshot);

    void onCancelled(DatabaseError error);
}
