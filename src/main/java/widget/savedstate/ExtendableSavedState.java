/*
 * Carries a map of string keys to Bundles alongside the parent saved state. It writes and reads
 * one parcel layout: the parent state, a count, a string array of keys, then a typed array of
 * Bundles.
 */
package widget.savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public class ExtendableSavedState extends AbsSavedState {
    /**
     * The loader-taking overload reads the parent state with the given class loader; the plain
     * overload passes null.
     */
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
        @Override
        public ExtendableSavedState createFromParcel(Parcel in) {
            return new ExtendableSavedState(in, null);
        }

        @Override
        public ExtendableSavedState createFromParcel(Parcel source, ClassLoader loader) {
            return new ExtendableSavedState(source, loader);
        }

        @Override
        public ExtendableSavedState[] newArray(int size) {
            return new ExtendableSavedState[size];
        }
    };
    /**
     * The reference is final but the contents are mutable. Its index order sets the order of both
     * arrays written to the parcel.
     */
    public final SimpleArrayMap<String, Bundle> states;

    @Override
    public String toString() {
        return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + this.states + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        int size = this.states.size();
        // The count goes first because the reading constructor sizes both arrays from it before
        // reading them.
        dest.writeInt(size);
        // Keys and bundles are written as two parallel arrays.
        String[] keys = new String[size];
        Bundle[] states = new Bundle[size];
        for (int i = 0; i < size; i++) {
            keys[i] = this.states.keyAt(i);
            states[i] = this.states.valueAt(i);
        }
        dest.writeStringArray(keys);
        // Each Bundle is written with flags 0, not the caller's flags.
        dest.writeTypedArray(states, 0);
    }

    public ExtendableSavedState(Parcelable superState) {
        super(superState);
        this.states = new SimpleArrayMap<>();
    }

    private ExtendableSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        int n = in.readInt();
        String[] keys = new String[n];
        in.readStringArray(keys);
        // Both arrays are sized from n, matching the lengths writeToParcel wrote.
        Bundle[] states = new Bundle[n];
        in.readTypedArray(states, Bundle.CREATOR);
        this.states = new SimpleArrayMap<>(n);
        // Keys pair with Bundles by index; a repeated key keeps only its last Bundle, because put
        // replaces.
        for (int i = 0; i < n; i++) {
            this.states.put(keys[i], states[i]);
        }
    }
}
