package h1;

import androidx.compose.ui.Modifier;

import compose.Real;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in for Compose's Modifier under its obfuscated name; `a_5` is Modifier.Companion. */
public interface i_2 extends h1.Modifier {
    a_2 a_5 = new a_2();

    static i_2 of(Modifier modifier) {
        return modifier instanceof i_2 ? (i_2) modifier : new Of(modifier);
    }

    /** The real modifier behind a stand-in. */
    static Modifier real(Modifier modifier) {
        return modifier == null ? null : (Modifier) Real.of(modifier);
    }

    /** A real modifier seen under the obfuscated name. */
    class Of implements i_2, Real {
        private final Modifier real;

        Of(Modifier real) {
            this.real = real;
        }

        @Override public Object real() { return real; }
        @Override public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) { return real.foldIn(initial, operation); }
        @Override public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) { return real.foldOut(initial, operation); }
        @Override public boolean any(Function1<? super Element, Boolean> predicate) { return real.any(predicate); }
        @Override public boolean all(Function1<? super Element, Boolean> predicate) { return real.all(predicate); }
        @Override public Modifier then(Modifier other) { return of(real.then(i_2.real(other))); }
        @Override public boolean equals(Object other) { return real.equals(Real.of(other)); }
        @Override public int hashCode() { return real.hashCode(); }
    }

    /** Modifier.Companion under its obfuscated name. */
    final class a_2 extends Of {
        a_2() {
            super(Modifier.Companion);
        }
    }
}
