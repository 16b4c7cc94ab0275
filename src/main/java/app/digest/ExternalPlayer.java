package app.digest;

import android.content.Context;
import android.content.Intent;
import android.media.MediaCodecInfo;
import android.os.Build;
import android.util.Log;

import hg.j0_2;
import hg.j_2;
import hg.k_2;
import hg.s_2;

import ig.m0_2;
import ig.r_2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.ads.AdUnitIds;
import app.ads.ChannelNavigator;
import app.ads.DeviceInfo;

import eh.m_2;

import vg.t_2;

/**
 * Hands playback to the app named by AdUnitIds.playerPackage.
 */
public final class ExternalPlayer {
    public static final ExternalPlayer INSTANCE = new ExternalPlayer();

    public static boolean isEnabled(Context context) {
        return INSTANCE.shouldLaunchExternal(context);
    }

    public static boolean open(Context context, String titulo, String url, Map<String, String> cabeceras) {
        return INSTANCE.launch(context, titulo, url, cabeceras);
    }
    private static final j_2 hevcSupport$delegate = k_2.b(HevcProbe.INSTANCE);
    public static final int LIMITE = 8;

    private ExternalPlayer() {
    }

    private final boolean isCodecUsable(MediaCodecInfo info) {
        String lowerCase = info.getName().toLowerCase(Locale.ROOT);
        t_2.f(lowerCase, "toLowerCase(...)");
        if (m_2.H(lowerCase, "goldfish", false, 2, null)) {
            return false;
        }
        // From API 29 on, the platform's hardware and software-only flags decide. Older levels
        // decide by name prefixes and the ".sw." marker.
        if (Build.VERSION.SDK_INT >= 29) {
            if (!info.isHardwareAccelerated() || info.isSoftwareOnly()) {
                return false;
            }
            return true;
        }
        return (m_2.C(lowerCase, "omx.google.", false, 2, null) || m_2.C(lowerCase, "c2.android.", false, 2, null) || m_2.H(lowerCase, ".sw.", false, 2, null)) ? false : true;
    }

    private final boolean getHevcSupport() {
        return ((Boolean) hevcSupport$delegate.getValue()).booleanValue();
    }

    private final Intent getLaunchIntent(Context context) {
        String packageName = AdUnitIds.playerPackage;
        t_2.d(packageName);
        // A blank package name means there is no external player. getLaunchIntentForPackage
        // returns null when that app is not installed.
        String target = !m_2.V(packageName) ? packageName : null;
        if (target != null) {
            return context.getPackageManager().getLaunchIntentForPackage(target);
        }
        return null;
    }

    public final boolean launch(Context context, String titulo, String url, Map<String, String> cabeceras) {
        Object result;
        t_2.g(context, "context");
        t_2.g(titulo, "titulo");
        t_2.g(url, "url");
        t_2.g(cabeceras, "cabeceras");
        Intent launchIntent = getLaunchIntent(context);
        if (launchIntent == null) {
            return false;
        }
        // The User-Agent travels in its own extra and is removed from the header list, so it is
        // not sent twice.
        String str = cabeceras.get("User-Agent");
        if (str == null) {
            str = "";
        }
        Map remaining = m0_2.k(cabeceras, "User-Agent");
        // Entries containing the "::" or ",," separators would break the encoded header list
        Map filtered = new LinkedHashMap<>();
        for (Object item : remaining.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            List parts = r_2.q(new String[]{(String) entry.getKey(), (String) entry.getValue()});
            boolean clean = true;
            for (Object part : parts) {
                String text = (String) part;
                if (m_2.H(text, "::", false, 2, null) || m_2.H(text, ",,", false, 2, null)) {
                    clean = false;
                    break;
                }
            }
            if (clean) {
                filtered.put(entry.getKey(), entry.getValue());
            }
        }
        // Surviving headers become key::value pairs joined by ",,". For example, Referer=a and
        // Origin=b give "Referer::a,,Origin::b".
        String headers = r_2.k0((Iterable) filtered.entrySet(), ",,", null, null, 0, null, EntryFormatter.INSTANCE, 30, null);
        int i = 0;
        // An empty User-Agent or header string is passed as "" rather than encoded.
        launchIntent.putExtra("Ureproductor", str.length() == 0 ? "" : ChannelNavigator.encode(str));
        launchIntent.putExtra("NombreCanal", titulo);
        launchIntent.putExtra("UrlReproductor", ChannelNavigator.encode(url));
        launchIntent.putExtra("Referer", headers.length() == 0 ? "" : ChannelNavigator.encode(headers));
        launchIntent.putExtra("Extencion", "");
        launchIntent.putExtra("Tipo", 100);
        launchIntent.putExtra("calidasSeleccionada", 0);
        // Number is 21 only when at least one header survived filtering, and 0 otherwise.
        if (headers.length() != 0) {
            i = 21;
        }
        launchIntent.putExtra("Number", i);
        launchIntent.putExtra("Mp", 1);
        launchIntent.putExtra("Prem", new DeviceInfo(context).getPremiumLevel());
        launchIntent.setFlags(67108864);
        // Any failure to start the activity makes the method return false instead of throwing.
        try {
            s_2.a_2 companion = s_2.b;
            context.startActivity(launchIntent);
            result = s_2.b(j0_2.a);
        } catch (Throwable th) {
            s_2.a_2 companion2 = s_2.b;
            result = s_2.b(hg.t_2.a(th));
        }
        return s_2.g(result);
    }

    public final boolean shouldLaunchExternal(Context context) {
        t_2.g(context, "context");
        boolean z;
        Intent launchIntent = getLaunchIntent(context);
        if (launchIntent != null) {
            z = true;
        } else {
            z = false;
        }
        boolean z2 = new DeviceInfo(context).getPremiumLevel() != 0;
        Log.d("ReproductorExterno", "pedirReproductor=" + AdUnitIds.PLAYER_CHOICE + " paquete=" + AdUnitIds.playerPackage + " instalado=" + z + " vip=" + z2 + " hevcHardware=" + getHevcSupport());
        // Launching externally needs all four conditions: player choice is nonzero, premium level
        // is 0, the app is installed, and a hardware HEVC decoder exists.
        if (AdUnitIds.PLAYER_CHOICE != 0 && !z2 && z && getHevcSupport()) {
            return true;
        }
        return false;
    }

    /**
     * Static bridge that lets HevcProbe reach the private codec check.
     */
    public static final boolean canUseCodec(ExternalPlayer externalPlayer, MediaCodecInfo info) {
        return externalPlayer.isCodecUsable(info);
    }
}
