package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Facebook's GraphRequest (the Graph API can't be reached here): a "me" request
 * answers from the account file ({@link Account}) instead of the network.
 */
public final class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /** Calls back on the main thread; the object is null when the account can't be read or is not the token's. */
    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            JSONObject me = null;
            try {
                me = me();
            } catch (IOException | JSONException e) {
                Log.w("GraphRequest", "me: " + e.getMessage());
            }
            callback.onCompleted(me, new GraphResponse());
        });
    }

    /** The "fields" asked for (id and name when none are) that the account has; its email only with the email permission. */
    private JSONObject me() throws IOException, JSONException {
        JSONObject account = Account.read();
        if (!account.optString("id").equals(accessToken.getUserId())) {
            return null;
        }
        JSONObject me = new JSONObject();
        for (String field : parameters.getString("fields", "id,name").split(",")) {
            if (account.has(field) && (!field.equals("email") || accessToken.getPermissions().contains("email"))) {
                me.put(field, account.get(field));
            }
        }
        return me;
    }
}
