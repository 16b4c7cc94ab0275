package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The new catalogue's content API under /contenido/: every request carries its query string
 * encrypted in one parameter and every answer is encrypted, with AES-256-GCM as the app's
 * AesGcmCipher does (base64url without padding of IV(12) + ciphertext + tag). The key, AAD, path
 * prefix and parameter name are the Firebase data's VersionNueva node; the catalogue is
 * data/contenido.json.
 */
final class Contenido {
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Backend backend;
    private final AtomicInteger cacheClears = new AtomicInteger();
    private final Map<String, Object> version;
    private final Map<String, Object> data;

    Contenido(Backend backend) {
        this.backend = backend;
        this.version = Json.object(read("firebase.json").get("VersionNueva"));
        this.data = read("contenido.json");
    }

    void register() {
        backend.context("/contenido/", this::handle);
    }

    /** How many times the app asked the server to clear its cache. */
    int cacheClears() {
        return cacheClears.get();
    }

    private Map<String, Object> read(String name) {
        return Json.object(Catalog.read(backend.dataDir(), name, backend.baseUrl()));
    }

    private void handle(HttpExchange exchange) throws IOException {
        SecretKeySpec key = new SecretKeySpec(Base64.getDecoder().decode(Json.string(version, "apiKey").trim()), "AES");
        byte[] aad = Json.string(version, "aad").getBytes(StandardCharsets.UTF_8);
        String prefix = "/contenido/" + Json.string(version, "prefijo") + "/";
        String path = exchange.getRequestURI().getPath();
        if (!path.startsWith(prefix)) {
            send(exchange, 404, Map.of("error", "La dirección no existe", "returnCode", "not_found"), key, aad);
            return;
        }
        Map<String, String> query;
        try {
            query = Backend.query(decryptedQuery(exchange, Json.string(version, "parametro"), key, aad));
        } catch (Exception e) {
            send(exchange, 400, Map.of("error", "Solicitud no válida", "returnCode", "bad_token"), key, aad);
            return;
        }
        Object answer;
        try {
            answer = answer(exchange.getRequestMethod(), path.substring(prefix.length() - 1), query, data);
        } catch (IllegalArgumentException e) {
            send(exchange, 404, Map.of("error", e.getMessage(), "returnCode", "not_found"), key, aad);
            return;
        }
        send(exchange, 200, answer, key, aad);
    }

    private Object answer(String method, String path, Map<String, String> query, Map<String, Object> data) {
        List<Map<String, Object>> items = Json.objects(data.get("items"));
        if (path.equals("/status")) {
            return Map.of("ok", true, "sessionType", "gratis", "error", "");
        }
        if (path.equals("/session/clear-cache") && method.equals("POST")) {
            cacheClears.incrementAndGet();
            return Map.of("ok", true);
        }
        if (path.equals("/catalog/home")) {
            Map<String, Object> home = Json.object(Json.object(data.get("home")).get(query.getOrDefault("root", "inicio")));
            if (home.isEmpty()) {
                throw new IllegalArgumentException("No existe esa portada");
            }
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> row : Json.objects(home.get("rows"))) {
                Map<String, Object> copy = new LinkedHashMap<>(row);
                copy.put("items", itemsOf(items, row.get("items")));
                rows.add(copy);
            }
            List<Object> collections = new ArrayList<>();
            for (Object id : Json.array(home.get("collections"))) {
                collections.add(column(items, find(Json.objects(data.get("columns")), "columnId", id)));
            }
            return Map.of("root", query.getOrDefault("root", "inicio"), "rows", rows, "collections", collections);
        }
        if (path.equals("/catalog/columns")) {
            List<Object> columns = new ArrayList<>();
            for (Map<String, Object> column : Json.objects(data.get("columns"))) {
                columns.add(column(items, column));
            }
            return columns;
        }
        if (path.startsWith("/catalog/columns/") && path.endsWith("/items")) {
            String id = path.substring("/catalog/columns/".length(), path.length() - "/items".length());
            Map<String, Object> column = find(Json.objects(data.get("columns")), "columnId", id);
            return page(itemsOf(items, column.get("items")), query);
        }
        if (path.equals("/search")) {
            String words = query.getOrDefault("q", "").toLowerCase(Locale.ROOT);
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> item : items) {
                boolean adultOut = "false".equals(query.get("adult")) && Json.bool(item, "adult");
                if (!adultOut && Json.string(item, "title").toLowerCase(Locale.ROOT).contains(words)
                        && matches(query.get("type"), Json.string(item, "type"))
                        && (query.get("genre") == null || Json.array(item.get("genres")).contains(query.get("genre")))
                        && matches(query.get("year"), Json.string(item, "year"))) {
                    found.add(item);
                }
            }
            return page(found, query);
        }
        if (path.startsWith("/detail/series/")) {
            String seasonId = path.substring("/detail/series/".length());
            for (Map.Entry<String, Object> series : Json.object(data.get("series")).entrySet()) {
                Map<String, Object> detail = Json.object(series.getValue());
                Map<String, Object> episodes = Json.object(detail.get("episodes"));
                if (episodes.containsKey(seasonId)) {
                    Map<String, Object> item = find(items, "contentId", series.getKey());
                    return Map.of("item", item, "episodes", episodes.get(seasonId), "seasons", detail.get("seasons"));
                }
            }
            throw new IllegalArgumentException("No existe esa serie");
        }
        if (path.equals("/vod/resolve") || path.equals("/vod/subtitle")) {
            Map<String, Object> vod = Json.object(data.get("vod"));
            Map<String, Object> resolution = new LinkedHashMap<>(Json.object(vod.getOrDefault(query.get("contentId"), vod.get("default"))));
            resolution.put("name", query.getOrDefault("contentId", ""));
            if (path.equals("/vod/resolve")) {
                return resolution;
            }
            Map<String, Object> subtitle = Json.objects(resolution.get("subtitles")).get(Integer.parseInt(query.getOrDefault("index", "0")));
            String url = Json.string(subtitle, "url");
            return new Text(readMedia(url.substring(url.indexOf("/media/") + "/media/".length())));
        }
        if (path.equals("/live/categories")) {
            return Json.object(data.get("live")).get("categories");
        }
        if (path.equals("/live/channels")) {
            Object channels = Json.object(Json.object(data.get("live")).get("channels")).get(query.get("columnId"));
            return channels == null ? List.of() : channels;
        }
        if (path.equals("/config/playback")) {
            return data.get("playback");
        }
        throw new IllegalArgumentException("La dirección no existe");
    }

    private static boolean matches(String wanted, String value) {
        return wanted == null || wanted.equals(value);
    }

    private static Map<String, Object> find(List<Map<String, Object>> rows, String key, Object value) {
        for (Map<String, Object> row : rows) {
            if (String.valueOf(row.get(key)).equals(String.valueOf(value))) {
                return row;
            }
        }
        throw new IllegalArgumentException("No existe " + value);
    }

    private static List<Map<String, Object>> itemsOf(List<Map<String, Object>> items, Object ids) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object id : Json.array(ids)) {
            list.add(find(items, "contentId", id));
        }
        return list;
    }

    private static Map<String, Object> column(List<Map<String, Object>> items, Map<String, Object> column) {
        Map<String, Object> copy = new LinkedHashMap<>(column);
        copy.remove("items");
        copy.put("preview", itemsOf(items, column.get("items")));
        return copy;
    }

    /** Pages start at 1; `pages` is at least 1. */
    private static Map<String, Object> page(List<Map<String, Object>> all, Map<String, String> query) {
        int size = Math.max(1, Integer.parseInt(query.getOrDefault("size", "20")));
        int page = Math.max(1, Integer.parseInt(query.getOrDefault("page", "1")));
        int from = Math.min(all.size(), (page - 1) * size);
        List<Map<String, Object>> slice = all.subList(from, Math.min(all.size(), from + size));
        return Map.of("items", slice, "page", page, "pages", Math.max(1, (all.size() + size - 1) / size), "total", all.size());
    }

    private String readMedia(String name) {
        try {
            return Files.readString(backend.dataDir().resolve("media").resolve(name), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalArgumentException("No existe ese subtítulo");
        }
    }

    /** An answer that is text (a subtitle file), not JSON. */
    private record Text(String text) {
    }

    private static String decryptedQuery(HttpExchange exchange, String parameter, SecretKeySpec key, byte[] aad) throws Exception {
        String token = Backend.query(exchange.getRequestURI().getRawQuery()).get(parameter);
        if (token == null) {
            return "";
        }
        byte[] data = Base64.getUrlDecoder().decode(token.trim());
        Cipher gcm = Cipher.getInstance("AES/GCM/NoPadding");
        gcm.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, data, 0, 12));
        gcm.updateAAD(aad);
        return new String(gcm.doFinal(data, 12, data.length - 12), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, Object answer, SecretKeySpec key, byte[] aad) throws IOException {
        String text = answer instanceof Text ? ((Text) answer).text() : Json.write(answer);
        byte[] body;
        try {
            byte[] iv = new byte[12];
            RANDOM.nextBytes(iv);
            Cipher gcm = Cipher.getInstance("AES/GCM/NoPadding");
            gcm.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
            gcm.updateAAD(aad);
            byte[] sealed = gcm.doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] all = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, all, 0, iv.length);
            System.arraycopy(sealed, 0, all, iv.length, sealed.length);
            body = Base64.getUrlEncoder().withoutPadding().encodeToString(all).getBytes(StandardCharsets.US_ASCII);
        } catch (Exception e) {
            throw new IOException(e);
        }
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
