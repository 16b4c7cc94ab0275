package com.facebook.internal;

import android.content.Intent;

import com.facebook.CallbackManager;

import java.util.HashMap;
import java.util.Map;

/** Part of the Facebook sign-in stand-in: the CallbackManager, its callbacks kept by request code. */
public final class CallbackManagerImpl implements CallbackManager {
    /** The request codes of the stand-in's pages; sign-in is the only one. */
    public enum RequestCodeOffset {
        Login;

        public int toRequestCode() {
            return 0xF000 + ordinal();
        }
    }

    public interface Callback {
        boolean onActivityResult(int resultCode, Intent data);
    }

    private final Map<Integer, Callback> callbacks = new HashMap<>();

    public void registerCallback(int requestCode, Callback callback) {
        callbacks.put(requestCode, callback);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Callback callback = callbacks.get(requestCode);
        return callback != null && callback.onActivityResult(resultCode, data);
    }
}
