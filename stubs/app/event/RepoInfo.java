package app.event;

/**
 * Stand-in for Firebase Realtime Database's RepoInfo (the SDK is not served by the registry),
 * under the name the app's copy of ValueEventRegistration uses: which database a registration
 * reads. The stand-in serves one database, so it carries nothing.
 */
public final class RepoInfo {
}
