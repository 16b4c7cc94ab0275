/*
 * Models a screen's load result as one of three states: an error carrying a non-null message, a
 * single loading value, or a success holding any value, null included. Each class defines value
 * equality and its own toString, so states can be compared and logged directly.
 */
package app.ui.components;

import kotlin.jvm.internal.Intrinsics;

public interface UiState {

    /** The loading state's one instance under its class name, as the Kotlin screens write it. */
    LoadingState LoadingState = UiState.LoadingState.instance;

    public static final class ErrorState implements UiState {
        private final String message;

        public ErrorState(String message) {
            // A null message is rejected here, which lets hashCode call message.hashCode() without
            // a null check.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        public final String getMessage() {
            return this.message;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ErrorState)) return false;
            ErrorState errorState = (ErrorState) other;
            return Intrinsics.areEqual(this.message, errorState.message);
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override
        public String toString() {
            // Prints as "Error" rather than the class name.
            return "Error(message=" + this.message + ")";
        }
    }

    public static final class LoadingState implements UiState {
        public static final LoadingState instance = new LoadingState();

        /**
         * The private constructor leaves instance as the only LoadingState, yet equals still
         * accepts any LoadingState.
         */
        private LoadingState() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            return other instanceof LoadingState;
        }

        @Override
        public int hashCode() {
            // A fixed constant keeps the hash consistent with equals, since all LoadingState
            // values compare equal.
            return 528005924;
        }

        @Override
        public String toString() {
            return "Loading";
        }
    }

    public static final class OkState implements UiState {
        private final Object value;

        public OkState(Object value) {
            this.value = value;
        }

        public final Object getValue() {
            return this.value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof OkState)) return false;
            OkState okState = (OkState) other;
            return Intrinsics.areEqual(this.value, okState.value);
        }

        @Override
        public int hashCode() {
            Object current = this.value;
            if (current == null) {
                // A null value hashes to 0, which agrees with areEqual treating two nulls as
                // equal.
                return 0;
            }
            return current.hashCode();
        }

        @Override
        public String toString() {
            return "Ok(value=" + this.value + ")";
        }
    }
}
