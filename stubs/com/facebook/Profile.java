package com.facebook;

/**
 * Stand-in for Facebook's Profile (sign-in services are not rebuilt): the signed-in account's
 * profile, set by the login stand-in and held while the app runs; the app only asks whether there is one.
 */
public final class Profile {
    private static Profile current;

    public static Profile getCurrentProfile() {
        return current;
    }

    public static void setCurrentProfile(Profile profile) {
        current = profile;
    }
}
