package v0;

import androidx.compose.runtime.ComposerKt;

/** Stand-in for Compose's ComposerKt tracing: `J` isTraceInProgress, `S` traceEventStart, `R` traceEventEnd. */
public final class p_2 {
    private p_2() {
    }

    public static boolean J() {
        return ComposerKt.isTraceInProgress();
    }

    public static void S(int key, int dirty1, int dirty2, String info) {
        ComposerKt.traceEventStart(key, dirty1, dirty2, info);
    }

    public static void R() {
        ComposerKt.traceEventEnd();
    }
}
