/*
 * Immutable description of one copy of a stream: its URL, the HTTP headers to send with it and its
 * encode format. Instances come from the VodResolution parser and are equal when all three fields
 * match.
 */
package app.api;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class VodCopy {
    private final String url;
    private final Map<String, String> headers;
    /**
     * Has no getter; it is used only by equals, hashCode and toString.
     */
    private final String encodeFormat;

    public VodCopy(String url, Map headers, String encodeFormat) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(headers, "headers");
        Intrinsics.checkNotNullParameter(encodeFormat, "encodeFormat");
        this.url = url;
        this.headers = headers;
        this.encodeFormat = encodeFormat;
    }

    public final Map<String, String> getHeaders() {
        return this.headers;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VodCopy)) {
            return false;
        }
        VodCopy vodCopy = (VodCopy) obj;
        if (!Intrinsics.areEqual(this.url, vodCopy.url)) {
            return false;
        }
        // Map equality compares entries only, so the same headers in a different insertion order
        // still match.
        if (!Intrinsics.areEqual(this.headers, vodCopy.headers)) {
            return false;
        }
        return Intrinsics.areEqual(this.encodeFormat, vodCopy.encodeFormat);
    }

    @Override
    public int hashCode() {
        return (((this.url.hashCode() * 31) + this.headers.hashCode()) * 31) + this.encodeFormat.hashCode();
    }

    @Override
    public String toString() {
        return "VodCopy(url=" + this.url + ", headers=" + this.headers + ", encodeFormat=" + this.encodeFormat + ")";
    }
}
