/*
 * A Volley JSON request whose headers are built by ChannelNavigator.buildHeaders from the stored
 * context.
 */
package app.ads;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Map;

import org.json.JSONObject;

public final class AuthenticatedRequest extends JsonObjectRequest {
    private final Context context;

    public AuthenticatedRequest(int method, String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, Context context) {
        super(method, url, jsonRequest, listener, errorListener);
        this.context = context;
    }

    /**
     * Volley calls this when it sends the request, so the headers are rebuilt on each call rather
     * than cached.
     */
    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = ChannelNavigator.buildHeaders(context);
        return headers;
    }
}
