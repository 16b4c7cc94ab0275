/*
 * Pairs an integer id with a non-null label and gives the pair value semantics. Equality needs
 * both the id and the label to match, and hashCode mixes the same two fields, so equal options
 * hash alike.
 */
package app.digest;

import kotlin.jvm.internal.Intrinsics;

public final class TrackOption {
    private final int id;
    private final String label;

    /**
     * A null label makes checkNotNullParameter throw; the id is not range-checked.
     */
    public TrackOption(int id, String label) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.id = id;
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackOption)) {
            return false;
        }
        TrackOption option = (TrackOption) other;
        return this.id == option.id && Intrinsics.areEqual(this.label, option.label);
    }

    public int hashCode() {
        return (Integer.hashCode(this.id) * 31) + this.label.hashCode();
    }

    public String toString() {
        return "TrackOption(id=" + this.id + ", label=" + this.label + ')';
    }

    public final int getId() {
        return this.id;
    }
}
