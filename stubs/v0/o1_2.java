package v0;

import androidx.compose.runtime.MutableIntState;

/**
 * Stand-in for Compose's MutableIntState under its obfuscated name: `d` is getIntValue, `g`
 * setIntValue (also called `getCounterValue`/`setCounterValue`); {@link Of} wraps a real one.
 */
public interface o1_2 extends MutableIntState {
    default int d() {
        return getIntValue();
    }

    default void g(int value) {
        setIntValue(value);
    }

    default int getCounterValue() {
        return getIntValue();
    }

    default void setCounterValue(int value) {
        setIntValue(value);
    }

    /** A real MutableIntState seen under the obfuscated name. */
    final class Of implements v0.MutableIntState {
        private final MutableIntState state;

        Of(MutableIntState state) {
            this.state = state;
        }

        @Override public int getIntValue() { return state.getIntValue(); }
        @Override public void setIntValue(int value) { state.setIntValue(value); }
        @Override public Integer getValue() { return state.getValue(); }
        @Override public void setValue(int value) { state.setValue(value); }
        @Override public void setValue(Integer value) { state.setValue(value); }
        @Override public Integer component1() { return state.component1(); }
        @Override public kotlin.jvm.functions.Function1<Integer, kotlin.Unit> component2() { return state.component2(); }
        @Override public boolean equals(Object other) { return state.equals(other instanceof Of ? ((Of) other).state : other); }
        @Override public int hashCode() { return state.hashCode(); }
    }
}
