package v0;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's MutableState under its obfuscated name (the fuller {@link v0.MutableState}); {@link Of} wraps a real one. */
public interface r1_2 extends v0.MutableState<Object> {

    /** A real MutableState seen under the obfuscated name. */
    final class Of implements r1_2 {
        private final MutableState<Object> state;

        public Of(MutableState<Object> state) {
            this.state = state;
        }

        @Override
        public Object getValue() {
            return state.getValue();
        }

        @Override
        public void setValue(Object value) {
            state.setValue(value);
        }

        @Override
        public Object component1() {
            return state.component1();
        }

        @Override
        public Function1<Object, kotlin.Unit> component2() {
            return state.component2();
        }

        @Override
        public boolean equals(Object other) {
            return state.equals(other instanceof Of ? ((Of) other).state : other);
        }

        @Override
        public int hashCode() {
            return state.hashCode();
        }
    }
}
