package app.digest;

import vg.t_2;

/**
 * Equality needs both id and label to match, so two options with the same id but different labels
 * are distinct.
 */
public final class TrackOption {
    private final int id;
    private final String label;

    public TrackOption(int idd, String label) {
        t_2.g(label, "label");
        this.id = idd;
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
        TrackOption tracks = (TrackOption) other;
        return this.id == tracks.id && t_2.b(this.label, tracks.label);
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
