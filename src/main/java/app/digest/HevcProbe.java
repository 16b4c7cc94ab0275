/*
 * Walks MediaCodecList's regular codecs and skips encoders. For each decoder whose supported types
 * include "video/hevc" in any letter case, it asks ExternalPlayer.canUseCodec whether the codec
 * qualifies, and the first accepted codec stops the scan. ExternalPlayer evaluates it once through
 * its lazy delegate.
 */
package app.digest;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import hg.s_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

// Reports whether a hardware HEVC decoder is available; any failure counts as none.
final class HevcProbe extends Lambda implements Function0 {
    public static final HevcProbe INSTANCE = new HevcProbe();

    HevcProbe() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        Object result;
        try {
            boolean any = false;
            // REGULAR_CODECS limits the list to codecs meant for normal playback rather than every
            // codec on the device.
            MediaCodecInfo[] codecInfos = new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos();
            Intrinsics.checkNotNullExpressionValue(codecInfos, "getCodecInfos(...)");
            int length = codecInfos.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                MediaCodecInfo mediaCodecInfo = codecInfos[i];
                if (!mediaCodecInfo.isEncoder()) {
                    String[] supportedTypes = mediaCodecInfo.getSupportedTypes();
                    Intrinsics.checkNotNullExpressionValue(supportedTypes, "getSupportedTypes(...)");
                    boolean hevc = false;
                    for (String type : supportedTypes) {
                        // The match ignores case, so "VIDEO/HEVC" is accepted; one matching type
                        // is enough to end the inner loop.
                        if (StringsKt.equals(type, "video/hevc", true)) {
                            hevc = true;
                            break;
                        }
                    }
                    if (hevc) {
                        Intrinsics.checkNotNull(mediaCodecInfo);
                        if (ExternalPlayer.canUseCodec(ExternalPlayer.INSTANCE, mediaCodecInfo)) {
                            any = true;
                            break;
                        }
                    }
                }
                i++;
            }
            result = s_2.b(Boolean.valueOf(any));
        } catch (Throwable th) {
            result = s_2.b(hg.t_2.a(th));
        }
        return (Boolean) (s_2.f(result) ? Boolean.FALSE : result);
    }
}
