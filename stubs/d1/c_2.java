package d1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import compose.Fn;

import kotlin.Function;

/**
 * Stand-in for Compose's ComposableLambdaKt: `b` is composableLambdaInstance, `d`
 * rememberComposableLambda. The decompiled block (or a Kotlin one) is adapted to a real function of its arity.
 */
public final class c_2 {
    private c_2() {
    }

    public static a_2 b(int key, boolean tracked, Object block) {
        return new a_2(ComposableLambdaKt.composableLambdaInstance(key, tracked, adapt(block)));
    }

    public static a_2 d(int key, boolean tracked, Object block, Composer composer, int changed) {
        // The composer may arrive as a wrapper; Real.of unwraps it before the library receives it.
        return new a_2(ComposableLambdaKt.rememberComposableLambda(key, tracked, adapt(block), (Composer) compose.Real.of(composer), changed));
    }

    @SuppressWarnings("unchecked")
    private static Function<?> adapt(Object block) {
        // A Kotlin block (the Kotlin-written item lambdas) gets the library's values wrapped too.
        if (block instanceof kotlin.jvm.functions.Function4 && !(block instanceof ug.r_2)) {
            kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> f = (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) block;
            return Fn.fn4((ug.r_2) f::invoke);
        }
        if (block instanceof kotlin.jvm.functions.Function3 && !(block instanceof ug.q_2)) {
            kotlin.jvm.functions.Function3<Object, Object, Object, Object> f = (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) block;
            return Fn.fn3((ug.q_2) f::invoke);
        }
        if (block instanceof kotlin.jvm.functions.Function2 && !(block instanceof ug.p_2)) {
            kotlin.jvm.functions.Function2<Object, Object, Object> f = (kotlin.jvm.functions.Function2<Object, Object, Object>) block;
            return Fn.fn2((ug.p_2) f::invoke);
        }
        if (block instanceof ug.r_2) {
            return Fn.fn4((ug.r_2) block);
        }
        if (block instanceof ug.q_2) {
            return Fn.fn3((ug.q_2) block);
        }
        // Unlike the library, which takes any block, a non-null block of any other kind fails this
        // cast with a ClassCastException; a null block comes back as null.
        return Fn.fn2((ug.p_2) block);
    }
}
