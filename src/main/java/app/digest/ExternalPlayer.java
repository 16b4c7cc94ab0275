/*
 * Decides whether a stream should go to the app whose package is AdUnitIds.playerPackage, and
 * starts that app. shouldLaunchExternal needs four things: a nonzero PLAYER_CHOICE, a premium
 * level of 0, a launchable package and a hardware HEVC decoder. The decoder answer comes from
 * HevcProbe, evaluated once through a lazy delegate, and HevcProbe calls back into isCodecUsable
 * through canUseCodec. launch gets the package's launch intent, moves User-Agent into its own
 * extra, joins the remaining headers into one string, attaches the encoded values and fixed
 * extras, and starts the activity. It returns false when there is no launch intent.
 */
package app.digest;

import android.content.Context;
import android.content.Intent;
import android.media.MediaCodecInfo;
import android.os.Build;
import android.util.Log;

import hg.s_2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.ads.AdUnitIds;
import app.ads.ChannelNavigator;
import app.ads.DeviceInfo;

/**
 * Hands playback to the app named by AdUnitIds.playerPackage.
 */
public final class ExternalPlayer {
    public static final ExternalPlayer INSTANCE = new ExternalPlayer();

    /**
     * Static entry points that delegate to INSTANCE.
     */
    public static boolean isEnabled(Context context) {
        return INSTANCE.shouldLaunchExternal(context);
    }

    public static boolean open(Context context, String titulo, String url, Map<String, String> cabeceras) {
        return INSTANCE.launch(context, titulo, url, cabeceras);
    }
    /**
     * kotlin lazy in its default synchronized mode runs HevcProbe at most once, even when first
     * calls happen concurrently, and caches the Boolean it returns.
     */
    private static final Lazy hevcSupport$delegate = LazyKt.lazy(HevcProbe.INSTANCE);
    public static final int LIMITE = 8;

    private ExternalPlayer() {
    }

    /**
     * The name is lowercased with Locale.ROOT so matching does not depend on the device locale. A
     * name containing "goldfish" is rejected on every API level.
     */
    private final boolean isCodecUsable(MediaCodecInfo info) {
        String lowerCase = info.getName().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        if (StringsKt.contains(lowerCase, "goldfish", false)) {
            return false;
        }
        // From API level Q the codec's own flags decide: it must be hardware accelerated and not
        // software-only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!info.isHardwareAccelerated() || info.isSoftwareOnly()) {
                return false;
            }
            return true;
        }
        // Below Q only the name is checked. For example, "omx.google.hevc.decoder" starts with
        // "omx.google." and is rejected, while a name matching none of the three patterns is
        // accepted.
        return !(StringsKt.startsWith(lowerCase, "omx.google.", false) || StringsKt.startsWith(lowerCase, "c2.android.", false) || StringsKt.contains(lowerCase, ".sw.", false));
    }

    private final boolean getHevcSupport() {
        return ((Boolean) hevcSupport$delegate.getValue()).booleanValue();
    }

    /**
     * Returns null when playerPackage is blank or when the package manager has no launch intent
     * for it. A null playerPackage makes checkNotNull throw instead.
     */
    private final Intent getLaunchIntent(Context context) {
        String packageName = AdUnitIds.playerPackage;
        Intrinsics.checkNotNull(packageName);
        String target = !StringsKt.isBlank(packageName) ? packageName : null;
        if (target != null) {
            return context.getPackageManager().getLaunchIntentForPackage(target);
        }
        return null;
    }

    public final boolean launch(Context context, String titulo, String url, Map<String, String> cabeceras) {
        Object result;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(titulo, "titulo");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(cabeceras, "cabeceras");
        Intent launchIntent = getLaunchIntent(context);
        // Without an intent nothing can be started, so launch returns false before it reads any
        // header.
        if (launchIntent == null) {
            return false;
        }
        // A missing User-Agent becomes "", so the extra later carries an empty string instead of
        // an encoded value.
        String userAgent = cabeceras.get("User-Agent");
        if (userAgent == null) {
            userAgent = "";
        }
        // minus returns a new map without User-Agent, so the caller's map is untouched and the
        // agent is not repeated in the joined header string.
        Map remaining = MapsKt.minus(cabeceras, "User-Agent");
        // Entries containing the "::" or ",," separators would break the encoded header list
        Map filtered = new LinkedHashMap<>();
        for (Object item : remaining.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            // Both the key and the value are checked. Entries are cast to String, so any other
            // content type would throw ClassCastException.
            List parts = CollectionsKt.listOf(new String[]{(String) entry.getKey(), (String) entry.getValue()});
            boolean clean = true;
            for (Object part : parts) {
                String text = (String) part;
                // Example: for {Referer=a::b, Origin=o} the Referer entry is dropped and only
                // Origin is kept.
                if (StringsKt.contains(text, "::", false) || StringsKt.contains(text, ",,", false)) {
                    clean = false;
                    break;
                }
            }
            if (clean) {
                filtered.put(entry.getKey(), entry.getValue());
            }
        }
        // Joins entries with ",," and no prefix or suffix; a limit of -1 means no truncation, so
        // "..." never appears. {Referer=r, Origin=o} in that order gives "Referer::r,,Origin::o",
        // and an empty map gives "".
        String headers = CollectionsKt.joinToString(filtered.entrySet(), ",,", "", "", -1, "...", EntryFormatter.INSTANCE);
        int number = 0;
        // Empty User-Agent and header strings are sent as "" rather than encoded. The URL is
        // always encoded, and the title is passed as given.
        launchIntent.putExtra("Ureproductor", userAgent.length() == 0 ? "" : ChannelNavigator.encode(userAgent));
        launchIntent.putExtra("NombreCanal", titulo);
        launchIntent.putExtra("UrlReproductor", ChannelNavigator.encode(url));
        launchIntent.putExtra("Referer", headers.length() == 0 ? "" : ChannelNavigator.encode(headers));
        launchIntent.putExtra("Extencion", "");
        launchIntent.putExtra("Tipo", 100);
        launchIntent.putExtra("calidasSeleccionada", 0);
        // Number is 21 only when at least one header survived filtering; otherwise it stays 0.
        if (headers.length() != 0) {
            number = 21;
        }
        launchIntent.putExtra("Number", number);
        launchIntent.putExtra("Mp", 1);
        launchIntent.putExtra("Prem", new DeviceInfo(context).getPremiumLevel());
        // setFlags overwrites whatever flags the launch intent already had, so
        // FLAG_ACTIVITY_CLEAR_TOP is the only one set.
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Any Throwable from startActivity is caught and wrapped, so launch does not throw from
        // here; the wrapped outcome goes to s_2.g, whose value is returned.
        try {
            context.startActivity(launchIntent);
            result = s_2.b(Unit.INSTANCE);
        } catch (Throwable th) {
            result = s_2.b(hg.t_2.a(th));
        }
        return s_2.g(result);
    }

    /**
     * All four conditions must hold. Example: PLAYER_CHOICE 1, premium level 0, an installed
     * package and a usable HEVC decoder give true, while any premium level other than 0 gives
     * false.
     */
    public final boolean shouldLaunchExternal(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent launchIntent = getLaunchIntent(context);
        boolean installed = launchIntent != null;
        boolean premium = new DeviceInfo(context).getPremiumLevel() != 0;
        // The log line reads getHevcSupport before the condition is tested, so the codec probe
        // runs on the first call even when an earlier condition already fails.
        Log.d("ReproductorExterno", "pedirReproductor=" + AdUnitIds.PLAYER_CHOICE + " paquete=" + AdUnitIds.playerPackage + " instalado=" + installed + " vip=" + premium + " hevcHardware=" + getHevcSupport());
        if (AdUnitIds.PLAYER_CHOICE != 0 && !premium && installed && getHevcSupport()) {
            return true;
        }
        return false;
    }

    /**
     * Static bridge that lets HevcProbe, a separate class, call the private isCodecUsable.
     */
    public static final boolean canUseCodec(ExternalPlayer externalPlayer, MediaCodecInfo info) {
        return externalPlayer.isCodecUsable(info);
    }
}
