package backend;

import java.util.List;
import java.util.Map;

/** One API path: the rows of its answer, which the server sends as {"Data": rows}. */
@FunctionalInterface
public interface Endpoint {
    List<Map<String, Object>> answer(Request request) throws ApiException;
}
