package com.facebook;

/**
 * Stand-in for Facebook's Profile (sign-in services are not rebuilt): the signed-in account's id
 * and name; the current one is set by the login stand-in and held while the app runs.
 */
public final class Profile {
    private static Profile current;
    private final String id;
    private final String name;

    public Profile(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public static Profile getCurrentProfile() {
        return current;
    }

    public static void setCurrentProfile(Profile profile) {
        current = profile;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
