package com.facebook.login;

import com.facebook.AccessToken;

/** Stand-in for Facebook's LoginResult (sign-in services are not rebuilt): the token of a sign-in. */
public final class LoginResult {
    private final AccessToken accessToken;

    LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
