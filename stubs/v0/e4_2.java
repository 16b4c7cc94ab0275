package v0;

import compose.Real;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Stand-in for Compose's Updater: `a` is its constructor (the composer), `b` set. */
public final class e4_2 {
    private e4_2() {
    }

    public static m_2 a(m_2 composer) {
        return composer;
    }

    public static void b(m_2 composer, Object value, Function2<?, ?, Unit> block) {
        // Unlike the library's set, passes the value through Real.of before comparing.
        Object real = Real.of(value);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), real)) {
            composer.updateRememberedValue(real);
            composer.k(real, block);
        }
    }
}
