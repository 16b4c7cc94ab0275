package backend;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Clock;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The stand-in backend: one local HTTP server (127.0.0.1 only) that answers the classic API under
 * /api/ (see {@link Api}) and serves the media files under /media/, from the data folder's JSON
 * files and media/ folder. What the app changes is kept in memory while it runs; what it sends is
 * recorded for tests to check. Every user is answered as not premium (EsPremium 0) unless a test
 * calls {@link #setPremium}.
 *
 * <p>Settings: system properties {@code backend.port} (8089) and {@code backend.data}
 * ({@code stubs/backend/data}). Another API can be added with {@link #route} (one answer-rows
 * endpoint per path) or {@link #context} (a raw handler under a path prefix).
 */
public final class Backend {
    public static final int DEFAULT_PORT = 8089;
    public static final String DEFAULT_DATA = "stubs/backend/data";
    private static final int MAX_RECORDED = 2000;

    private static volatile Backend current;

    private final Path dataDir;
    private final HttpServer server;
    private final ExecutorService executor;
    private final String baseUrl;
    private volatile Catalog catalog;
    private volatile Clock clock = Clock.systemDefaultZone();
    private final Map<String, UserState> users = new ConcurrentHashMap<>();
    private final Map<String, Object> configOverrides = new ConcurrentHashMap<>();
    private final List<ContactMessage> messages = new CopyOnWriteArrayList<>();
    private final Map<String, Map<String, String>> deviceReports = new ConcurrentHashMap<>();
    private final List<Received> received = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Received> lastByPath = new ConcurrentHashMap<>();
    private final Contenido contenido;

    private Backend(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir.toAbsolutePath().normalize();
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        this.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        this.catalog = new Catalog(this.dataDir, baseUrl);
        this.executor = Executors.newFixedThreadPool(8, runnable -> {
            Thread thread = new Thread(runnable, "backend-http");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", exchange -> {
            try (exchange) {
                record(exchange, readBody(exchange));
                send(exchange, 404, error("La dirección no existe"));
            }
        });
        server.createContext("/media/", new RecordingHandler(new MediaHandler(this.dataDir.resolve("media"))));
        new Api(this).register();
        contenido = new Contenido(this);
        contenido.register();
    }

    // ---------------------------------------------------------------- lifecycle

    /** Starts a server on 127.0.0.1 at the port (0 picks a free one) with the data folder's files. */
    public static Backend start(int port, Path dataDir) throws IOException {
        Backend backend = new Backend(port, dataDir);
        backend.server.start();
        current = backend;
        return backend;
    }

    /** Starts a server with the system properties backend.port and backend.data (or their defaults). */
    public static Backend start() throws IOException {
        return start(Integer.getInteger("backend.port", DEFAULT_PORT),
                Path.of(System.getProperty("backend.data", DEFAULT_DATA)));
    }

    /** The server started last (null before any). */
    public static Backend current() {
        return current;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        if (current == this) {
            current = null;
        }
    }

    public static void main(String[] args) throws Exception {
        Backend backend = start();
        System.out.println("Servidor local en " + backend.baseUrl() + " con los datos de " + backend.dataDir);
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        Thread.currentThread().join();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:port/", the value the Firebase stand-in gives as Conexiones/url. */
    public String baseUrl() {
        return baseUrl;
    }

    public Path dataDir() {
        return dataDir;
    }

    public Catalog catalog() {
        return catalog;
    }

    /** Reads the data files again and forgets all the state and the recorded requests. */
    public void reset() {
        catalog = new Catalog(dataDir, baseUrl);
        users.clear();
        configOverrides.clear();
        messages.clear();
        deviceReports.clear();
        clearRequests();
    }

    /**
     * Writes the data folder's firebase.json to the target with this server's address in place of
     * the default one (for a server on another port), and gives the target.
     */
    public Path writeFirebaseFile(Path target) throws IOException {
        String text = Files.readString(dataDir.resolve("firebase.json"), StandardCharsets.UTF_8);
        Files.writeString(target, text.replace("http://127.0.0.1:" + DEFAULT_PORT + "/", baseUrl), StandardCharsets.UTF_8);
        return target;
    }

    // ---------------------------------------------------------------- extending

    /** Answers POST requests to exactly this path with {"Data": rows}. */
    public void route(String path, Endpoint endpoint) {
        server.createContext(path, new RecordingHandler(exchange -> answer(exchange, path, endpoint)));
    }

    /** A raw handler for every path under the prefix; its requests are recorded too. */
    public void context(String prefix, HttpHandler handler) {
        server.createContext(prefix, new RecordingHandler(handler));
    }

    // ---------------------------------------------------------------- what tests may change

    /** Sets the user's premium level (EsPremium); 0, the default, is a free user who sees ads. */
    public void setPremium(String userId, int level) {
        state(userId).setPremium(level);
    }

    public int premium(String userId) {
        return state(userId).premium();
    }

    /** Sets the status the session answer gives (1: the profile may not use the app). */
    public void setProfileStatus(String userId, int status) {
        state(userId).setStatus(status);
    }

    /** Sets the config's VersionCode; one other than the app's (1) makes it ask for the update. */
    public void setVersionCode(int versionCode) {
        setConfig("VersionCode", versionCode);
    }

    /** Overrides one key of the config answer (config.json's keys). */
    public void setConfig(String key, Object value) {
        configOverrides.put(key, value);
    }

    /** The config row as the server answers it now. */
    public Map<String, Object> config() {
        Map<String, Object> config = new LinkedHashMap<>(catalog.config);
        config.putAll(configOverrides);
        return config;
    }

    /** The clock the guide's times are counted from. */
    public void setClock(Clock clock) {
        this.clock = clock;
    }

    public Clock clock() {
        return clock;
    }

    // ---------------------------------------------------------------- what tests may check

    /** The user's state (created with the data's defaults on first use); ids are the plain ids. */
    public UserState state(String userId) {
        return users.computeIfAbsent(userId, id -> {
            Map<String, Object> user = catalog.user(id);
            return user == null ? new UserState("", 0)
                    : new UserState(Json.string(user, "contrasenaCategorias"), Json.integer(user, "estatus", 0));
        });
    }

    public List<Integer> favourites(String userId) {
        return state(userId).favourites();
    }

    public boolean isCategoryBlocked(String userId, int categoryId) {
        Map<String, Object> category = catalog.category(categoryId);
        return state(userId).isBlocked(categoryId, category != null && Json.bool(category, "Bloqueada"));
    }

    /** The password the user last set for the blocked categories ("" when none). */
    public String categoryPassword(String userId) {
        return state(userId).categoryPassword();
    }

    /** The contact messages and help requests received, oldest first. */
    public List<ContactMessage> contactMessages() {
        return new ArrayList<>(messages);
    }

    void addMessage(ContactMessage message) {
        messages.add(message);
    }

    /** The subscription reports received, by device (macid): their "estatus" and "vencimiento". */
    public Map<String, Map<String, String>> deviceReports() {
        return new TreeMap<>(deviceReports);
    }

    void reportDevice(String macid, String status, String expiry) {
        deviceReports.put(macid, Map.of("estatus", status, "vencimiento", expiry));
    }

    /** Every request received (API, media and unknown paths), oldest first. */
    public List<Received> requests() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** The requests received at the path (e.g. "/api/login"), oldest first. */
    public List<Received> requests(String path) {
        List<Received> list = new ArrayList<>();
        for (Received request : requests()) {
            if (request.path().equals(path)) {
                list.add(request);
            }
        }
        return list;
    }

    /** The last request received at the path, or null. */
    public Received lastRequest(String path) {
        return lastByPath.get(path);
    }

    /** The last request's headers at the path (case-insensitive names), or an empty map. */
    public Map<String, String> lastHeaders(String path) {
        Received request = lastByPath.get(path);
        return request == null ? Map.of() : request.headers();
    }

    /** How many times the new catalogue asked the content API to clear its cache. */
    public int contentCacheClears() {
        return contenido.cacheClears();
    }

    public void clearRequests() {
        received.clear();
        lastByPath.clear();
    }

    // ---------------------------------------------------------------- HTTP

    private void answer(HttpExchange exchange, String path, Endpoint endpoint) throws IOException {
        String body = readBody(exchange);
        if (!exchange.getRequestURI().getPath().equals(path)) {
            send(exchange, 404, error("La dirección no existe"));
            return;
        }
        if (!exchange.getRequestMethod().equals("POST")) {
            exchange.getResponseHeaders().set("Allow", "POST");
            send(exchange, 405, error("Método no permitido"));
            return;
        }
        Map<String, Object> json;
        try {
            json = body.isBlank() ? new LinkedHashMap<>() : Json.object(Json.parse(body));
        } catch (IllegalArgumentException e) {
            send(exchange, 400, error("La solicitud no es JSON válido"));
            return;
        }
        Request request = new Request(path, query(exchange), json, headers(exchange.getRequestHeaders()));
        try {
            List<Map<String, Object>> rows = endpoint.answer(request);
            send(exchange, 200, Map.of("Data", rows));
        } catch (ApiException e) {
            send(exchange, e.status, error(e.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, error("Error interno del servidor"));
        }
    }

    private static Map<String, Object> error(String message) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("Estatus", 0);
        row.put("Mensaje", message);
        return Map.of("Data", List.of(row));
    }

    private static void send(HttpExchange exchange, int status, Object json) throws IOException {
        byte[] bytes = Json.write(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static Map<String, String> query(HttpExchange exchange) {
        return query(exchange.getRequestURI().getRawQuery());
    }

    /** A query string's parameters, decoded. */
    static Map<String, String> query(String raw) {
        Map<String, String> values = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return values;
        }
        for (String pair : raw.split("&")) {
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            values.put(urlDecode(name), urlDecode(value));
        }
        return values;
    }

    private static String urlDecode(String value) {
        try {
            return URLDecoder.decode(value, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return value;
        }
    }

    private static Map<String, String> headers(Headers headers) {
        Map<String, String> map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            if (!entry.getValue().isEmpty()) {
                map.put(entry.getKey(), entry.getValue().get(0));
            }
        }
        return Collections.unmodifiableMap(map);
    }

    private void record(HttpExchange exchange, String body) {
        Received request = new Received(Instant.now(), exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                Collections.unmodifiableMap(query(exchange)), headers(exchange.getRequestHeaders()), body);
        synchronized (received) {
            if (received.size() >= MAX_RECORDED) {
                received.remove(0);
            }
            received.add(request);
        }
        lastByPath.put(request.path(), request);
    }

    /** Records each request before the handler answers it. */
    private final class RecordingHandler implements HttpHandler {
        private final HttpHandler handler;

        RecordingHandler(HttpHandler handler) {
            this.handler = handler;
        }

        @Override
        public void handle(HttpExchange exchange) throws IOException {
            try (exchange) {
                byte[] body;
                try (InputStream in = exchange.getRequestBody()) {
                    body = in.readAllBytes();
                }
                record(exchange, new String(body, StandardCharsets.UTF_8));
                // the handler reads the body again from the start
                exchange.setStreams(new ByteArrayInputStream(body), null);
                handler.handle(exchange);
            }
        }
    }
}
