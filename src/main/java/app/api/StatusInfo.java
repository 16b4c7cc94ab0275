/*
 * Carries the result of a status response: an ok flag, a session type and an error text, read from
 * JSON by the parser and compared by all three fields. The parser is reached through the Companion
 * or the static parse, and it does not fail when keys are absent.
 */
package app.api;

import org.json.JSONObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StatusInfo {
    public static final StatusInfoParser Companion = new StatusInfoParser(null);

    public static StatusInfo parse(JSONObject o) {
        return Companion.parse(o);
    }
    private final boolean ok;
    private final String sessionType;
    private final String error;

    /**
     * sessionType has no getter; it is kept only for equality, hashing and toString.
     */
    public StatusInfo(boolean ok, String sessionType, String error) {
        Intrinsics.checkNotNullParameter(sessionType, "sessionType");
        Intrinsics.checkNotNullParameter(error, "error");
        this.ok = ok;
        this.sessionType = sessionType;
        this.error = error;
    }

    public final String getError() {
        return this.error;
    }

    public final boolean isOk() {
        return this.ok;
    }

    public static final class StatusInfoParser {

        private StatusInfoParser() {
        }

        /**
         * Ignores the marker and delegates to the private constructor.
         */
        public StatusInfoParser(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final StatusInfo parse(JSONObject o) {
            Intrinsics.checkNotNullParameter(o, "o");
            // An absent ok reads as false, so a response without it counts as not ok.
            boolean ok = o.optBoolean("ok");
            // Absent strings become empty; for example, {"ok":true} yields ok true with an empty
            // sessionType and an empty error.
            String sessionType = o.optString("sessionType");
            Intrinsics.checkNotNullExpressionValue(sessionType, "optString(...)");
            String error = o.optString("error");
            Intrinsics.checkNotNullExpressionValue(error, "optString(...)");
            return new StatusInfo(ok, sessionType, error);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusInfo)) {
            return false;
        }
        StatusInfo statusInfo = (StatusInfo) obj;
        if (this.ok != statusInfo.ok) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionType, statusInfo.sessionType)) {
            return false;
        }
        return Intrinsics.areEqual(this.error, statusInfo.error);
    }

    @Override
    public int hashCode() {
        // Each field is folded in with factor 31, starting from the ok flag.
        return (((Boolean.hashCode(this.ok) * 31) + this.sessionType.hashCode()) * 31) + this.error.hashCode();
    }

    @Override
    public String toString() {
        return "StatusInfo(ok=" + this.ok + ", sessionType=" + this.sessionType + ", error=" + this.error + ")";
    }
}
