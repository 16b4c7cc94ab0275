package com.facebook;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of the Facebook sign-in stand-in (Facebook's login page and Graph API can't be reached
 * here): the account that signs in, the JSON object ({@code id}, {@code name}, {@code email}) of the
 * file named by the system property {@code facebook.account.file}. The file is read at each use, so
 * it may change between uses; an object with no {@code id} names no account.
 */
public final class Account {
    private Account() {
    }

    /** Fails when the property is unset, or the file unreadable or not a JSON object. */
    public static JSONObject read() throws IOException, JSONException {
        String file = System.getProperty("facebook.account.file");
        if (file == null) {
            throw new IOException("the system property facebook.account.file is not set");
        }
        return new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
    }
}
