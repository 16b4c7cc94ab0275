/*
 * Signs requests to a StreamSession's CDN hosts and fails over between them. Hosts that are not
 * CDNs of the session pass through unchanged. For a CDN host, intercept tries each CDN in the
 * order prioritizeCdns returns, and signAndProceed rewrites the URL host and adds auth headers for
 * each attempt. The first successful response stores its host as the session's active CDN. The
 * session is shared, so its CDN list, license and config are read anew on every request rather
 * than cached here.
 */
package app.digest;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class CdnInterceptor implements Interceptor {

    /**
     * Shared session. Replacements made by StreamSession.updateFromResponse apply from the next
     * intercepted request.
     */
    private final StreamSession session;
    /**
     * Yields the current time as a Number. It is read as a long on each signing and passed to
     * buildAuthUrl.
     */
    private final Function0 clock;

    public CdnInterceptor(@NonNull final StreamSession session, @NonNull final Function0 clock) {
        this.session = session;
        this.clock = clock;
    }

    /**
     * Bit 2 of mask replaces clock with CurrentTimeClock.INSTANCE. StreamSession.getHttpClient
     * calls this with mask 2 and a null clock, so its interceptor always uses that clock.
     */
    public CdnInterceptor(final StreamSession session, final Function0 clock, final int mask, final DefaultConstructorMarker marker) {
        this(session, (mask & 2) != 0 ? CurrentTimeClock.INSTANCE : clock);
    }

    @NonNull
    @Override
    public Response intercept(@NonNull final Chain chain) throws IOException {
        final Request request = chain.request();
        final HttpUrl url = request.url();
        final String host = url.host();

        try {
            // Matching ignores case, so a request to a differently cased CDN host is still treated
            // as a CDN request.
            final boolean known = session.getCdns().stream().anyMatch(cdn -> cdn.getHost().equalsIgnoreCase(host));
            if (!known) {
                // Hosts that are not CDNs of the session are requested as they are, without CDN credentials.
                return chain.proceed(request);
            }

            final List<CdnSource> ordered = this.prioritizeCdns(host);
            IOException failure = null;
            // Example: for CDNs a, b, c and a request to b, the attempts go to b, then a, then c.
            // An IOException from one candidate is kept and the loop moves on to the next.
            for (int i = 0; i < ordered.size(); i++) {
                final CdnSource candidate = ordered.get(i);
                final boolean lastCandidate = i == CollectionsKt.getLastIndex(ordered);
                try {
                    final HttpUrl redirected = url.newBuilder().host(candidate.getHost()).build();
                    final Response response = this.signAndProceed(chain, request, redirected, candidate);
                    // Only a successful response marks its CDN as active for later requests.
                    if (response.isSuccessful()) {
                        this.session.setActiveCdn(candidate.getHost());
                        return response;
                    }
                    // The last candidate's response is returned even when it is not successful, so the
                    // caller sees its real status.
                    if (lastCandidate) {
                        return response;
                    }
                    // Closing the rejected response releases its body and connection before the
                    // next candidate is requested.
                    response.close();
                } catch (IOException e) {
                    failure = e;
                }
            }
            // With a non-empty list the loop only gets here when the last candidate threw, so that
            // IOException is rethrown. The generic message covers a list with no candidates.
            throw failure == null ? new IOException("Live: sin CDN disponible") : failure;
        } catch (IOException e) {
            throw e;
        } catch (RuntimeException e) {
            throw new IOException("Live: error firmando la peticion", e);
        }
    }

    // The requested host first, else the last working CDN, else the first CDN; the others follow.
    @NonNull
    private List<CdnSource> prioritizeCdns(@NonNull final String host) {
        // The requested host is matched ignoring case, while the active host below and the
        // exclusion of head use exact equals.
        final CdnSource preferred = this.session.getCdns().stream().filter(cdn -> cdn.getHost().equalsIgnoreCase(host)).findFirst().orElse(null);
        final String activeCdn = this.session.getActiveCdn();
        final CdnSource current = activeCdn == null
                ? null
                : this.session.getCdns().stream().filter(cdn -> cdn.getHost().equals(activeCdn)).findFirst().orElse(null);

        final CdnSource head;
        if (preferred == null) {
            head = current == null ? CollectionsKt.first(this.session.getCdns()) : current;
        } else {
            head = preferred;
        }
        // Example: CDNs a, b, c with head b give [b] plus [a, c], which is [b, a, c]. The head
        // appears once because rest drops every CDN whose host equals the head's exactly.
        final List<CdnSource> result = CollectionsKt.listOf(head);
        final Iterable<CdnSource> rest = this.session
                .getCdns()
                .stream()
                .filter(cdn -> !cdn.getHost().equals(head.getHost()))
                .collect(Collectors.toList());

        return CollectionsKt.plus(result, rest);
    }

    @NonNull
    private Response signAndProceed(@NonNull final Chain chain,
                                    @NonNull final Request request,
                                    @NonNull final HttpUrl url,
                                    @NonNull final CdnSource cdn
    ) throws IOException {
        // Read on each attempt, so every failover candidate is signed with a fresh time.
        final long now = ((Number) this.clock.invoke()).longValue();
        final Request.Builder builder = request
                .newBuilder()
                .url(url)
                .header("Content-Auth", this.session.getLiveConfig().buildAuthUrl(cdn.getToken(), cdn.getKey(), now))
                .header("Content-License", this.session.getLicense());

        // header() replaces earlier values of the same name. Live extra headers therefore win over
        // CDN headers, and either map can replace Content-Auth or Content-License.
        for (Map.Entry<String, String> entry : this.session.getLiveConfig().getCdnHeaders().entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, String> entry : this.session.getLiveConfig().getLiveExtraHeaders().entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }

        return chain.proceed(builder.build());
    }

}
