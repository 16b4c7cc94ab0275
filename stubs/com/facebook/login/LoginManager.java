package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.Account;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.internal.CallbackManagerImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Facebook's LoginManager (Facebook's login page can't be reached here): its sign-in
 * page answers at once from the account file ({@link Account}), and the answer reaches the
 * callbacks as the page's activity result would, through the CallbackManager.
 */
public final class LoginManager {
    private static final LoginManager instance = new LoginManager();
    private static final int REQUEST_CODE = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode();

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(REQUEST_CODE, (resultCode, data) -> onResult(resultCode, data, callback));
    }

    /**
     * The sign-in page: the file's account signs in, granting the permissions asked for; a file that
     * names no account is the page closed by the user; an unreadable file is a page that failed.
     */
    public void logIn(CallbackManager callbackManager, Collection<String> permissions) {
        int resultCode = Activity.RESULT_OK;
        Intent data = null;
        try {
            JSONObject account = Account.read();
            if (account.has("id")) {
                data = new Intent().putExtra("id", account.getString("id")).putStringArrayListExtra("permissions", new ArrayList<>(permissions));
            } else {
                resultCode = Activity.RESULT_CANCELED;
            }
        } catch (IOException | JSONException e) {
            Log.w("LoginManager", "logIn: " + e.getMessage());
        }
        callbackManager.onActivityResult(REQUEST_CODE, resultCode, data);
    }

    private boolean onResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        if (resultCode == Activity.RESULT_CANCELED) {
            callback.onCancel();
        } else if (data == null) {
            callback.onError(new FacebookException("the sign-in page gave no account"));
        } else {
            AccessToken token = new AccessToken(data.getStringExtra("id"), data.getStringArrayListExtra("permissions"));
            AccessToken.setCurrentAccessToken(token);
            Profile.setCurrentProfile(new Profile());
            callback.onSuccess(new LoginResult(token));
        }
        return true;
    }

    /** Forgets the signed-in account. */
    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
        Profile.setCurrentProfile(null);
    }
}
