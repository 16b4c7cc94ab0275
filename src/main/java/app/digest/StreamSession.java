/*
 * Holds the changing state of one live stream: play code, license, CDN sources and the host that
 * last served successfully. Factory.create builds a session only from a resolution with a play
 * code, a license and at least one CDN whose host, key and token are non-blank. updateFromResponse
 * refreshes the same fields under that rule. getHttpClient returns an OkHttp client whose
 * CdnInterceptor reads these fields on every request, and computeRefreshDelay turns the first CDN
 * token's expiry into a wait in milliseconds.
 */
package app.digest;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.api.LiveConfig;
import app.api.LiveResolution;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import okhttp3.OkHttpClient;

public final class StreamSession {

    public static final Factory FACTORY = new Factory();

    public static final int CDN_LIMIT = 8;

    /**
     * Bit 1 of mask replaces now with System.currentTimeMillis().
     */
    public static long computeRefreshDelayDefault(StreamSession session, long now, int mask, Object marker) {
        return session.computeRefreshDelay((mask & 1) != 0 ? System.currentTimeMillis() : now);
    }

    private final LiveConfig liveConfig;

    public StreamSession(String playCode, String license, List cdns, LiveConfig liveConfig) {
        super();
        this.liveConfig = liveConfig;
        this.cdns = cdns;
        this.license = license;
        this.playCode = playCode;
    }

    public final String getPlaylistUrl() {
        // Uses the first CDN's host. Factory.create and updateFromResponse never install an empty
        // list.
        return this.liveConfig.buildPlaylistUrl(((CdnSource) CollectionsKt.first(this.cdns)).getHost(), this.playCode);
    }

    @NonNull
    public final OkHttpClient getHttpClient() {
        // Each call builds a new client with 6 s connect and 20 s read timeouts. Mask 2 gives the
        // interceptor its default clock.
        return new OkHttpClient.Builder().connectTimeout(6L, TimeUnit.SECONDS).readTimeout(20L, TimeUnit.SECONDS).addInterceptor(new CdnInterceptor(this, null, 2, null)).build();
    }

    // Derives the refresh delay from the "expired=" parameter of the first CDN's token.
    public final long computeRefreshDelay(long now) {
        Long expiredAt = null;
        final CdnSource first = (CdnSource) CollectionsKt.firstOrNull(this.cdns);
        if (first != null) {
            final String token = first.getToken();
            if (token != null) {
                // The token is split on "&". Only the first part starting with "expired="
                // (case-sensitive) is used, and a non-numeric value leaves expiredAt null.
                final Iterator parts = StringsKt.split(token, new String[]{"&"}, false, 0).iterator();
                String expiredPart = null;
                while (parts.hasNext()) {
                    final String part = (String) parts.next();
                    if (StringsKt.startsWith(part, "expired=", false)) {
                        expiredPart = part;
                        break;
                    }
                }
                if (expiredPart != null) {
                    final String value = StringsKt.substringAfter(expiredPart, "expired=", expiredPart);
                    if (value != null) {
                        expiredAt = StringsKt.toLongOrNull(value);
                    }
                }
            }
        }

        if (expiredAt != null && expiredAt > 0L) {
            long expiresMs;
            // Values below 10^10 are in seconds.
            if (expiredAt.longValue() < 10000000000L) {
                expiresMs = expiredAt.longValue() * 1000L;
            } else {
                expiresMs = expiredAt.longValue();
            }

            // The result is 5 s before expiry, kept between 3 s and 2 min. Example: now of
            // 1,000,000 ms and expired=1060 give 1,060,000 - 1,000,000 - 5,000 = 55,000 ms. An
            // expiry already past gives 3,000.
            return RangesKt.coerceIn(expiresMs - now - 5000L, 3000L, 120000L);
        } else {
            // No token, no expired part, or a non-positive or unparseable value gives a fixed 8 s.
            return 8000L;
        }
    }

    @NonNull
    public final List<CdnSource> getCdns() {
        return cdns;
    }

    public final String getLicense() {
        return license;
    }

    public final LiveConfig getLiveConfig() {
        return liveConfig;
    }
    public final void setActiveCdn(String activeCdn) {
        this.activeCdn = activeCdn;
    }

    public final String getActiveCdn() {
        return activeCdn;
    }

    /**
     * Volatile so OkHttp threads running CdnInterceptor see values set on another thread.
     */
    private volatile String activeCdn;
    private volatile List<CdnSource> cdns;
    private volatile String license;
    private volatile String playCode;

    /**
     * If no CDN has a non-blank host, key and token, the whole update is ignored. A blank license
     * or play code keeps the previous value. activeCdn is kept, and prioritizeCdns stops using it
     * once its host is no longer listed.
     */
    public final void updateFromResponse(@NonNull final LiveResolution res) {
        final List<CdnSource> valid = new ArrayList<>();
        for (final Object element : res.getCdns()) {
            final CdnSource source = (CdnSource) element;
            if (!StringsKt.isBlank(source.getHost()) && !StringsKt.isBlank(source.getKey()) && !StringsKt.isBlank(source.getToken())) {
                valid.add(source);
            }
        }

        if (valid.isEmpty()) {
            return;
        }
        // The list is replaced rather than changed in place, so code iterating the old list is not
        // affected.
        this.cdns = valid;

        if (!StringsKt.isBlank(res.getLicense())) {
            this.license = res.getLicense();
        }
        if (!StringsKt.isBlank(res.getPlayCode())) {
            this.playCode = res.getPlayCode();
        }
    }

    public static final class Factory {

        @Nullable
        public StreamSession create(@NonNull final LiveResolution res, @NonNull final LiveConfig liveConfig) {
            final List<CdnSource> valid = new ArrayList<>();
            for (final Object element : res.getCdns()) {
                final CdnSource source = (CdnSource) element;
                if (!StringsKt.isBlank(source.getHost()) && !StringsKt.isBlank(source.getKey()) && !StringsKt.isBlank(source.getToken())) {
                    valid.add(source);
                }
            }

            // Returns null for a blank play code, a blank license or no valid CDN, so every
            // session built here has a non-empty CDN list.
            if (StringsKt.isBlank(res.getPlayCode())) {
                return null;
            }
            if (StringsKt.isBlank(res.getLicense())) {
                return null;
            }
            if (valid.isEmpty()) {
                return null;
            }
            return new StreamSession(res.getPlayCode(), res.getLicense(), valid, liveConfig);
        }

        private Factory() {}
    }
}
