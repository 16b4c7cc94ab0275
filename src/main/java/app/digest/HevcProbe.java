package app.digest;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import hg.s_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import ug.a_2;

import vg.u_2;

// Reports whether a hardware HEVC decoder is available; any failure counts as none.
final class HevcProbe extends u_2 implements a_2 {
    public static final HevcProbe INSTANCE = new HevcProbe();

    HevcProbe() {
        super(0);
    }

    @Override
    public final Boolean c() {
        Object result;
        try {
            boolean any = false;
            MediaCodecInfo[] codecInfos = new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos();
            Intrinsics.checkNotNullExpressionValue(codecInfos, "getCodecInfos(...)");
            int length = codecInfos.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                MediaCodecInfo mediaCodecInfo = codecInfos[i];
                // Encoders are skipped, so only decoders are counted.
                if (!mediaCodecInfo.isEncoder()) {
                    String[] supportedTypes = mediaCodecInfo.getSupportedTypes();
                    Intrinsics.checkNotNullExpressionValue(supportedTypes, "getSupportedTypes(...)");
                    boolean hevc = false;
                    for (String type : supportedTypes) {
                        if (StringsKt.equals(type, "video/hevc", true)) {
                            hevc = true;
                            break;
                        }
                    }
                    if (hevc) {
                        Intrinsics.checkNotNull(mediaCodecInfo);
                        // An HEVC decoder counts only if it also passes the codec usability check.
                        // The first such decoder ends the scan.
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
        // An empty codec list also leads to false.
        return (Boolean) (s_2.f(result) ? Boolean.FALSE : result);
    }
}
