package com.google.firebase.database;

import app.event.RepoInfo;

/**
 * Stand-in for Firebase Realtime Database's InternalHelpers (the SDK is not served by the
 * registry), under the obfuscated name the app calls: builds references and snapshots for the
 * app's copy of ValueEventRegistration.
 */
public final class e_2 {
    private e_2() {
    }

    /** Stands for createReference(Repo, Path): a reference to the node at the path. */
    public static DatabaseReference c(RepoInfo repo, String path) {
        return new DatabaseReference(path);
    }

    /**
     * Stands for createDataSnapshot(DatabaseReference, IndexedNode): a snapshot of node, a JSON
     * value as org.json parses it (null for no node). The snapshot needs no more than the value.
     */
    public static a_2 a(DatabaseReference ref, Object node) {
        return new a_2(node);
    }
}
