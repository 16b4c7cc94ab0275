package com.google.firebase.database;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONException;
import org.json.JSONTokener;

/**
 * Stand-in for Firebase Realtime Database's FirebaseDatabase (the SDK is not served by the
 * registry). It serves a JSON tree from a data file with no network: the Java system property
 * {@code firebase.database.file} holds the file's path. The file is read and parsed (with
 * org.json) at each read, so it may change between reads.
 */
public final class FirebaseDatabase {
    private static final FirebaseDatabase instance = new FirebaseDatabase();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    /** A reference to the node at the path ("a/b" names a child of a). */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }

    /** The whole tree, as org.json parses it; fails when the property is unset, or the file unreadable or not JSON. */
    static Object readTree() throws IOException, JSONException {
        String file = System.getProperty("firebase.database.file");
        if (file == null) {
            throw new IOException("the system property firebase.database.file is not set");
        }
        String text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
        return new JSONTokener(text).nextValue();
    }
}
