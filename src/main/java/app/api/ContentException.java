package app.api;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/** Error de contenido con un detalle opcional. */
public final class ContentException extends Exception {

    private final String detail;

    public ContentException(String message, String detail) {
        super(message);
        // This runs after super, so a null message still throws, just after construction has
        // started.
        Intrinsics.checkNotNullParameter(message, "message");
        this.detail = detail;
    }

    public ContentException(String message) {
        this(message, null);
    }

    /** Sin el bit 2 en {@code mask} se usa {@code detail}; con él, {@code null}. */
    public ContentException(String message, String detail, int mask, DefaultConstructorMarker marker) {
        // If mask bit 2 is set, detail counts as defaulted and becomes null.
        this(message, (mask & 2) != 0 ? null : detail);
    }

    public final String getDetail() { return this.detail; }
}
