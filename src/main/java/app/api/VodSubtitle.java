/*
 * Immutable record of one subtitle file: its language, file type and URL. VodResolution's parser
 * creates one per subtitle entry, and two instances are equal only when all three strings match.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class VodSubtitle {
    private final String language;
    /**
     * No getter reads it, but it still counts in equals, hashCode and toString; the parser fills
     * it with srt when the JSON omits it.
     */
    private final String fileType;
    private final String url;

    public VodSubtitle(String language, String fileType, String url) {
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(fileType, "fileType");
        Intrinsics.checkNotNullParameter(url, "url");
        this.language = language;
        this.fileType = fileType;
        this.url = url;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VodSubtitle)) {
            return false;
        }
        VodSubtitle vodSubtitle = (VodSubtitle) obj;
        if (!Intrinsics.areEqual(this.language, vodSubtitle.language)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileType, vodSubtitle.fileType)) {
            return false;
        }
        return Intrinsics.areEqual(this.url, vodSubtitle.url);
    }

    @Override
    public int hashCode() {
        // Folded with factor 31, starting from language, in field order.
        return (((this.language.hashCode() * 31) + this.fileType.hashCode()) * 31) + this.url.hashCode();
    }

    @Override
    public String toString() {
        return "VodSubtitle(language=" + this.language + ", fileType=" + this.fileType + ", url=" + this.url + ")";
    }
}
