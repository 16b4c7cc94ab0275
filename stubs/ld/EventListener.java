package ld;

import com.google.firebase.database.a_2;

/**
 * Stand-in for a Firebase Realtime Database event listener (the SDK is not served by the
 * registry), under the name the app's copy of ValueEventRegistration uses: receives the snapshots
 * an EventDispatcher raises.
 */
public interface EventListener {
    void onDataChange(a_2 snapshot);
}
