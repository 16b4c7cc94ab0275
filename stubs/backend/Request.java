package backend;

import java.util.Map;

/** An API request: the query's values, the JSON body's keys (empty without a body), the headers. */
public record Request(String path, Map<String, String> query, Map<String, Object> body, Map<String, String> headers) {

    public String query(String name) {
        String value = query.get(name);
        return value == null ? "" : value;
    }

    public String body(String name) {
        return Json.string(body, name);
    }

    public int bodyInt(String name, int fallback) {
        return Json.integer(body, name, fallback);
    }

    public int queryInt(String name, int fallback) {
        try {
            return Integer.parseInt(query(name).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
