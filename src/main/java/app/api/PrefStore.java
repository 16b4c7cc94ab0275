/*
 * Keeps app settings and playback positions in one private SharedPreferences store, reached
 * through the INSTANCE singleton. init must run before any other method, because every getter and
 * setter reads the static sp field and throws an uninitialized-property error while it is unset.
 * Values live under fixed keys: the remote API base, a playback config string, and one long per
 * content id prefixed with pos_. Writes use apply, so they return at once and reach disk in the
 * background.
 */
package app.api;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PrefStore {
    public static final PrefStore INSTANCE;

    public static final int stability = 8;
    /**
     * Set only by init, and shared by all callers because the field is static.
     */
    private static SharedPreferences sp;

    static {
        PrefStore prefstore = new PrefStore();
        INSTANCE = prefstore;
    }

    public final String getApiRemote() {
        String s;
        SharedPreferences sp2;
        SharedPreferences sp = PrefStore.sp;
        if (sp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            sp2 = null;
        } else {
            sp2 = sp;
        }
        String stored = sp2.getString("api_remote", null);
        if (stored != null) {
            // A blank stored value, such as only spaces, is reported as null, just like a missing
            // one.
            String nonBlank = StringsKt.isBlank(stored) ? null : stored;
            if (nonBlank != null) {
                s = nonBlank;
                return s;
            }
        }
        s = null;
        return s;
    }


    public final String getPlaybackConfig() {
        SharedPreferences sp2;
        SharedPreferences sp = PrefStore.sp;
        if (sp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            sp2 = null;
        } else {
            sp2 = sp;
        }
        return sp2.getString("playback_config", null);
    }

    public final void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Opens the private preferences file; calling init again simply reassigns sp.
        SharedPreferences s = context.getSharedPreferences("patotv", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(s, "getSharedPreferences(...)");
        sp = s;
    }

    public final long getPosition(String contentId) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        SharedPreferences sp2;
        SharedPreferences sp = PrefStore.sp;
        if (sp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            sp2 = null;
        } else {
            sp2 = sp;
        }
        // Positions are read per content id, and an id never saved yields 0; for example, id 42
        // reads key pos_42.
        return sp2.getLong("pos_" + contentId, 0L);
    }

    public final void setPosition(String contentId, long posMs) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        SharedPreferences sp2;
        SharedPreferences sp = PrefStore.sp;
        if (sp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            sp2 = null;
        } else {
            sp2 = sp;
        }
        SharedPreferences.Editor edit = sp2.edit();
        edit.putLong("pos_" + contentId, posMs).apply();
    }

    public final void setApiRemote(String base) {
        SharedPreferences sp2;
        SharedPreferences sp = PrefStore.sp;
        if (sp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            sp2 = null;
        } else {
            sp2 = sp;
        }
        SharedPreferences.Editor editor = sp2.edit();
        // Whitespace is trimmed first, then any trailing slashes
        String trimmed = null;
        // A null base is stored as null, which SharedPreferences treats as removing the key, so
        // getApiRemote then returns null. For example, "  base//  " is stored as "base".
        if (base != null) {
            String s = StringsKt.trim(base).toString();
            trimmed = StringsKt.trimEnd(s, '/');
        }
        editor.putString("api_remote", trimmed).apply();
    }

    public final void setPlaybackConfig(String jsonBody) {
        SharedPreferences sp2;
        SharedPreferences sp = PrefStore.sp;
        if (sp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            sp2 = null;
        } else {
            sp2 = sp;
        }
        SharedPreferences.Editor edit = sp2.edit();
        // The body is stored as given, with no check that it is valid JSON.
        edit.putString("playback_config", jsonBody).apply();
    }

    private PrefStore() {
    }
}
