package compose;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import ug.a_2;
import ug.l_2;
import ug.p_2;
import ug.q_2;
import ug.r_2;

/**
 * A real Kotlin function seen under the obfuscated function types (`c`, `a`, `n`, `g`, `k` are
 * invoke), and the adapters that turn the obfuscated ones into real Kotlin functions, one per
 * arity. Arguments going out are unwrapped; those coming back from the library are wrapped
 * ({@link Bridge#wrap}).
 */
@SuppressWarnings("rawtypes")
public class Fn extends Holder implements a_2, l_2, p_2, q_2, r_2, ug.Function0, ug.Function1, ug.Function2, ug.Function3, ug.Function4 {
    public Fn(Function<?> function) {
        super(function);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object c() {
        return ((Function0<Object>) value).invoke();
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object a(Object p1) {
        // The held function must have this arity, or the cast throws a ClassCastException;
        // arguments are unwrapped to library values, but the result comes back as the function
        // returns it, not wrapped.
        return ((Function1<Object, Object>) value).invoke(Real.of(p1));
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object n(Object p1, Object p2) {
        return ((Function2<Object, Object, Object>) value).invoke(Real.of(p1), Real.of(p2));
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object g(Object p1, Object p2, Object p3) {
        return ((Function3<Object, Object, Object, Object>) value).invoke(Real.of(p1), Real.of(p2), Real.of(p3));
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object k(Object p1, Object p2, Object p3, Object p4) {
        return ((Function4<Object, Object, Object, Object, Object>) value).invoke(Real.of(p1), Real.of(p2), Real.of(p3), Real.of(p4));
    }

    /** Wraps a real Kotlin function, or null. */
    public static Fn of(Function<?> function) {
        return function == null ? null : new Fn(function);
    }

    @SuppressWarnings("unchecked")
    public static <R> Function0<R> fn0(a_2 f) {
        // A null or an Fn is unwrapped rather than adapted again, so null stays null and no
        // adapter ever wraps an Fn.
        if (f == null || f instanceof Fn) {
            return (Function0<R>) Real.of(f);
        }
        return new F0<>(f);
    }

    @SuppressWarnings("unchecked")
    public static <P, R> Function1<P, R> fn1(l_2 f) {
        if (f == null || f instanceof Fn) {
            return (Function1<P, R>) Real.of(f);
        }
        return new F1<>(f);
    }

    @SuppressWarnings("unchecked")
    public static <P, Q, R> Function2<P, Q, R> fn2(p_2 f) {
        if (f == null || f instanceof Fn) {
            return (Function2<P, Q, R>) Real.of(f);
        }
        return new F2<>(f);
    }

    @SuppressWarnings("unchecked")
    public static <P, Q, S, R> Function3<P, Q, S, R> fn3(q_2 f) {
        if (f == null || f instanceof Fn) {
            return (Function3<P, Q, S, R>) Real.of(f);
        }
        return new F3<>(f);
    }

    @SuppressWarnings("unchecked")
    public static <P, Q, S, T, R> Function4<P, Q, S, T, R> fn4(r_2 f) {
        if (f == null || f instanceof Fn) {
            return (Function4<P, Q, S, T, R>) Real.of(f);
        }
        return new F4<>(f);
    }

    private static final class F0<R> extends Lambda<R> implements Function0<R> {
        private final a_2 f;

        F0(a_2 f) {
            // Each adapter passes its parameter count, 0 to 4, to Lambda as its arity.
            super(0);
            this.f = f;
        }

        @SuppressWarnings("unchecked")
        @Override
        public R invoke() {
            return (R) Real.of(f.c());
        }
    }

    private static final class F1<P, R> extends Lambda<R> implements Function1<P, R> {
        private final l_2 f;

        F1(l_2 f) {
            super(1);
            this.f = f;
        }

        @SuppressWarnings("unchecked")
        @Override
        public R invoke(P p1) {
            return (R) Real.of(f.a(Bridge.wrap(p1)));
        }
    }

    private static final class F2<P, Q, R> extends Lambda<R> implements Function2<P, Q, R> {
        private final p_2 f;

        F2(p_2 f) {
            super(2);
            this.f = f;
        }

        @SuppressWarnings("unchecked")
        @Override
        public R invoke(P p1, Q p2) {
            return (R) Real.of(f.n(Bridge.wrap(p1), Bridge.wrap(p2)));
        }
    }

    private static final class F3<P, Q, S, R> extends Lambda<R> implements Function3<P, Q, S, R> {
        private final q_2 f;

        F3(q_2 f) {
            super(3);
            this.f = f;
        }

        @SuppressWarnings("unchecked")
        @Override
        public R invoke(P p1, Q p2, S p3) {
            return (R) Real.of(f.g(Bridge.wrap(p1), Bridge.wrap(p2), Bridge.wrap(p3)));
        }
    }

    private static final class F4<P, Q, S, T, R> extends Lambda<R> implements Function4<P, Q, S, T, R> {
        private final r_2 f;

        F4(r_2 f) {
            super(4);
            this.f = f;
        }

        @SuppressWarnings("unchecked")
        @Override
        public R invoke(P p1, Q p2, S p3, T p4) {
            return (R) Real.of(f.k(Bridge.wrap(p1), Bridge.wrap(p2), Bridge.wrap(p3), Bridge.wrap(p4)));
        }
    }
}
