package app.ads;

import android.content.Context;

/** Splash's name for {@link DeviceInfo}: the same preferences file. */
public class TokenStore extends DeviceInfo {
    public TokenStore(Context context) {
        super(context);
    }
}
