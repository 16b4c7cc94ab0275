package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Facebook's LoginButton (sign-in services are not rebuilt): a plain Button, "Log in"
 * ("Log out" while an account is signed in), whose tap opens the login stand-in's sign-in page
 * ({@link LoginManager#logIn}) with the read permissions set.
 */
public class LoginButton extends Button {
    private List<String> permissions = Collections.emptyList();
    private CallbackManager callbackManager;

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(AccessToken.getCurrentAccessToken() == null ? "Log in" : "Log out");
        setOnClickListener(view -> LoginManager.getInstance().logIn(callbackManager, permissions));
    }

    public void setReadPermissions(String... permissions) {
        this.permissions = Arrays.asList(permissions);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callbackManager = callbackManager;
        LoginManager.getInstance().registerCallback(callbackManager, callback);
    }
}
