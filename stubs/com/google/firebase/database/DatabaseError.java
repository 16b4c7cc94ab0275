package com.google.firebase.database;

/** Stand-in for Firebase Realtime Database's DatabaseError (the SDK is not served by the registry): why a read failed. */
public final class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    /** Stands for getMessage(). */
    public String g() {
        return message;
    }
}
