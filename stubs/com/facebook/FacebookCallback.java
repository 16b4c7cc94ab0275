package com.facebook;

/** Stand-in for Facebook's FacebookCallback (sign-in services are not rebuilt): how a sign-in ended. */
public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
