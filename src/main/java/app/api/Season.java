/*
 * Immutable value pairing a content id with a season number, compared and hashed by both fields.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class Season {
    private final String contentId;
    private final int number;

    /**
     * The content id must be non-null; the number is not checked and may be 0 or negative.
     */
    public Season(String contentId, int number) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        this.contentId = contentId;
        this.number = number;
    }

    public final String getContentId() {
        return this.contentId;
    }

    public final int getNumber() {
        return this.number;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Season)) {
            return false;
        }
        Season season = (Season) obj;
        if (!Intrinsics.areEqual(this.contentId, season.contentId)) {
            return false;
        }
        return this.number == season.number;
    }

    @Override
    public int hashCode() {
        // Combines both fields; for id "a" and number 2 this gives 97 * 31 + 2 = 3009.
        return (this.contentId.hashCode() * 31) + Integer.hashCode(this.number);
    }

    @Override
    public String toString() {
        return "Season(contentId=" + this.contentId + ", number=" + this.number + ")";
    }
}
