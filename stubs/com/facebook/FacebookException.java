package com.facebook;

/** Stand-in for Facebook's FacebookException (sign-in services are not rebuilt): a failed sign-in. */
public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
