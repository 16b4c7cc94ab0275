package v0;

import androidx.compose.runtime.MutableLongState;

/**
 * Stand-in for Compose's MutableLongState under its obfuscated name: `a` is getLongValue, `i`
 * setLongValue (also called `setPositionValue`); {@link Of} wraps a real one.
 */
public interface p1_2 extends MutableLongState {
    default long a() {
        return getLongValue();
    }

    default void i(long value) {
        setLongValue(value);
    }

    default void setPositionValue(long value) {
        setLongValue(value);
    }

    /** A real MutableLongState seen under the obfuscated name. */
    final class Of implements p1_2 {
        private final MutableLongState state;

        Of(MutableLongState state) {
            this.state = state;
        }

        @Override public long getLongValue() { return state.getLongValue(); }
        @Override public void setLongValue(long value) { state.setLongValue(value); }
        @Override public Long getValue() { return state.getValue(); }
        @Override public void setValue(long value) { state.setValue(value); }
        @Override public void setValue(Long value) { state.setValue(value); }
        @Override public Long component1() { return state.component1(); }
        @Override public kotlin.jvm.functions.Function1<Long, kotlin.Unit> component2() { return state.component2(); }
        @Override public boolean equals(Object other) { return state.equals(other instanceof Of ? ((Of) other).state : other); }
        @Override public int hashCode() { return state.hashCode(); }
    }
}
