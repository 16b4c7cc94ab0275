package backend;

import java.time.Instant;
import java.util.Map;

/**
 * One request as the server received it: the query's values URL-decoded, the headers by name
 * (case-insensitive, first value), the body as sent.
 */
public record Received(Instant time, String method, String path, Map<String, String> query,
                       Map<String, String> headers, String body) {

    public String header(String name) {
        return headers.get(name);
    }
}
