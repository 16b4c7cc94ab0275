/*
 * Holds one episode as an immutable value: a content id, a name, a number and a duration kept as
 * text. Equality and hashing compare all four fields.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

/**
 * Un episodio: id de contenido, nombre, número y duración.
 */
public final class Episode {

    private final String contentId;
    private final String name;
    private final int    number;
    /**
     * The duration is kept as the given string and never parsed into a time value.
     */
    private final String duration;

    public Episode(String contentId, String name, int number, String duration) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(duration, "duration");
        this.contentId = contentId;
        this.name = name;
        this.number = number;
        this.duration = duration;
    }

    public final String getContentId() { return this.contentId; }
    public final String getDuration()  { return this.duration; }
    public final String getName()      { return this.name; }
    public final int    getNumber()    { return this.number; }

    @Override public String toString() {
        return "Episode(contentId=" + this.contentId + ", name=" + this.name
                + ", number=" + this.number + ", duration=" + this.duration + ")";
    }

    @Override public int hashCode() {
        // Combines the four fields in declaration order with multiplier 31, consistent with
        // equals.
        return ((this.contentId.hashCode() * 31 + this.name.hashCode()) * 31
                + Integer.hashCode(this.number)) * 31 + this.duration.hashCode();
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Episode)) return false;
        Episode e = (Episode) other;
        // Two episodes are equal only when all four fields match, with the number compared by
        // value.
        return Intrinsics.areEqual(this.contentId, e.contentId)
                && Intrinsics.areEqual(this.name, e.name)
                && this.number == e.number
                && Intrinsics.areEqual(this.duration, e.duration);
    }
}
