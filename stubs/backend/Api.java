package backend;

import java.text.Normalizer;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The classic API: one endpoint per path under /api/, every one a POST answered with
 * {"Data": rows} (see app/ads/ApiUrls.java for the addresses and app/ads/ChannelNavigator.java for
 * the keys the app reads). Ids and passwords arrive Base64-encoded, at times URL-encoded too;
 * {@link Ids} takes the layers off.
 */
final class Api {
    private static final DateTimeFormatter GUIDE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int TOP_MENU = 10;
    private static final int TOP_ROW = 20;

    private final Backend backend;

    Api(Backend backend) {
        this.backend = backend;
    }

    void register() {
        backend.route("/api/config", this::config);
        backend.route("/api/login", this::login);
        backend.route("/api/sesion", this::session);
        backend.route("/api/menu", this::menu);
        backend.route("/api/filas", this::rows);
        backend.route("/api/categorias", this::categories);
        backend.route("/api/bloquear", this::block);
        backend.route("/api/canales", this::channels);
        backend.route("/api/buscar", this::search);
        backend.route("/api/favoritos", this::favourites);
        backend.route("/api/favorito", this::toggleFavourite);
        backend.route("/api/guia", this::guide);
        backend.route("/api/series", this::series);
        backend.route("/api/temporadas", this::seasons);
        backend.route("/api/episodios", this::episodes);
        backend.route("/api/contrasena", this::password);
        backend.route("/api/contacto", this::contact);
        backend.route("/api/ayuda", request -> copies(catalog().help));
        backend.route("/api/donaciones", request -> copies(catalog().donations));
        backend.route("/api/reproductores", request -> copies(catalog().players));
        backend.route("/api/suscripciones", this::devices);
        backend.route("/api/suscripcion", this::deviceReport);
    }

    private Catalog catalog() {
        return backend.catalog();
    }

    // ---------------------------------------------------------------- start and session

    /** config?version&plataforma&tipo: the one config row (config.json with the tests' overrides). */
    private List<Map<String, Object>> config(Request request) {
        return List.of(backend.config());
    }

    /**
     * login?usuario&contrasena&dispositivo&registrado: the password arrives Base64, then
     * URL-encoded. Estatus 1 with the user's Usuarioid when both match, else Estatus 0.
     */
    private List<Map<String, Object>> login(Request request) {
        String login = request.query("usuario").trim();
        Map<String, Object> user = login.isEmpty() ? null : catalog().userByLogin(login);
        if (login.isEmpty() || request.query("contrasena").isEmpty()) {
            return List.of(status(0, "Ingresa tu usuario y tu contraseña"));
        }
        if (user == null) {
            return List.of(status(0, "El usuario no existe"));
        }
        String expected = Json.string(user, "contrasena");
        String password = Ids.decode(request.query("contrasena"), expected::equals);
        if (!password.equals(expected)) {
            return List.of(status(0, "La contraseña es incorrecta"));
        }
        Map<String, Object> row = status(1, "Bienvenido, " + Json.string(user, "nombre"));
        row.put("Usuarioid", Json.string(user, "id"));
        return List.of(row);
    }

    /**
     * sesion, body {Usuariofacebookid, Nombre, Correo, Token, CargoPublicidad, DeviceName,
     * Version}: keeps the profile; answers the account's Estatus (1: may not use the app) and
     * EsPremium.
     */
    private List<Map<String, Object>> session(Request request) {
        String userId = userId(request, request.body("Usuariofacebookid"));
        UserState state = backend.state(userId);
        state.setProfile(request.body());
        Map<String, Object> row = status(state.status(),
                state.status() == 1 ? "Tu cuenta está suspendida, comunícate con soporte" : "Sesión iniciada");
        row.put("Usuarioid", userId);
        row.put("EsPremium", state.premium());
        return List.of(row);
    }

    // ---------------------------------------------------------------- menu and categories

    /**
     * menu?usuario: the menu entries {TipoID, Tipo, Bloqueada, Premium, Top10}; an entry is
     * blocked when all its categories are; Top10 holds the channels the user may see.
     */
    private List<Map<String, Object>> menu(Request request) {
        String userId = userId(request, request.query("usuario"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> section : catalog().sections) {
            int typeId = Json.integer(section, "TipoID", 0);
            List<Map<String, Object>> categories = catalog().categoriesOf(typeId);
            boolean blocked = !categories.isEmpty();
            for (Map<String, Object> category : categories) {
                blocked &= blocked(userId, Json.integer(category, "CategoriaLiveID", 0));
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("TipoID", typeId);
            row.put("Tipo", Json.string(section, "Tipo"));
            row.put("Bloqueada", blocked);
            row.put("Premium", Json.integer(section, "Premium", 0));
            List<Map<String, Object>> top = new ArrayList<>();
            for (Object id : Json.array(section.get("Top10"))) {
                Map<String, Object> channel = catalog().channel(Json.integer(id, -1));
                if (channel != null && visible(userId, channel) && top.size() < TOP_MENU) {
                    top.add(channelRow(userId, channel));
                }
            }
            if (!top.isEmpty()) {
                row.put("Top10", top);
            }
            rows.add(row);
        }
        return rows;
    }

    /**
     * filas?usuario&categoria (a menu entry's TipoID): its categories {CategoriaLiveID, Categoria,
     * Bloqueada, Top20}; a hidden category's Top20 is empty.
     */
    private List<Map<String, Object>> rows(Request request) throws ApiException {
        String userId = userId(request, request.query("usuario"));
        int typeId = request.queryInt("categoria", -1);
        if (catalog().section(typeId) == null) {
            throw new ApiException(404, "La categoría no existe");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> category : catalog().categoriesOf(typeId)) {
            int categoryId = Json.integer(category, "CategoriaLiveID", 0);
            Map<String, Object> row = categoryRow(userId, category);
            List<Map<String, Object>> top = new ArrayList<>();
            for (Map<String, Object> channel : catalog().channelsOf(categoryId)) {
                if (visible(userId, channel) && top.size() < TOP_ROW) {
                    top.add(channelRow(userId, channel));
                }
            }
            row.put("Top20", top);
            rows.add(row);
        }
        return rows;
    }

    /** categorias?usuario&token: every category with the user's blocked (hidden) state. */
    private List<Map<String, Object>> categories(Request request) {
        String userId = userId(request, request.query("usuario"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> category : catalog().categories) {
            rows.add(categoryRow(userId, category));
        }
        return rows;
    }

    /**
     * bloquear, body {Usuariofacebookid, Categoriabloqueadausuarioid, Categorialiveid, Usuarioid,
     * Bloqueada 0|1}: hides or shows the category for the user.
     */
    private List<Map<String, Object>> block(Request request) throws ApiException {
        String userId = userId(request, request.body("Usuariofacebookid"), request.body("Usuarioid"));
        int categoryId = request.bodyInt("Categorialiveid", -1);
        if (catalog().category(categoryId) == null) {
            throw new ApiException(404, "La categoría no existe");
        }
        boolean blocked = Json.bool(request.body(), "Bloqueada");
        backend.state(userId).setBlocked(categoryId, blocked);
        Map<String, Object> row = status(1, blocked ? "Categoría oculta" : "Categoría visible");
        row.put("CategoriaLiveID", categoryId);
        row.put("Bloqueada", blocked);
        return List.of(row);
    }

    // ---------------------------------------------------------------- channels

    /**
     * canales?categoria&usuario: the category's channels (hidden ones too: the app asks after the
     * password); a menu entry's TipoID gives all its categories' channels.
     */
    private List<Map<String, Object>> channels(Request request) throws ApiException {
        String userId = userId(request, request.query("usuario"));
        int id = request.queryInt("categoria", -1);
        List<Map<String, Object>> channels = new ArrayList<>();
        if (catalog().category(id) != null) {
            channels.addAll(catalog().channelsOf(id));
        } else if (catalog().section(id) != null) {
            for (Map<String, Object> category : catalog().categoriesOf(id)) {
                channels.addAll(catalog().channelsOf(Json.integer(category, "CategoriaLiveID", 0)));
            }
        } else {
            throw new ApiException(404, "La categoría no existe");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> channel : channels) {
            if (allowed(userId, channel)) {
                rows.add(channelRow(userId, channel));
            }
        }
        return rows;
    }

    /**
     * buscar?usuario&q: the visible channels whose name, synopsis or category contains every
     * word of the query (ignoring case and accents).
     */
    private List<Map<String, Object>> search(Request request) {
        String userId = userId(request, request.query("usuario"));
        String query = plain(request.query("q"));
        List<Map<String, Object>> rows = new ArrayList<>();
        if (query.isEmpty()) {
            return rows;
        }
        String[] words = query.split("\\s+");
        for (Map<String, Object> channel : catalog().channels) {
            Map<String, Object> category = catalog().category(Json.integer(channel, "CategoriaLiveID", 0));
            String text = plain(Json.string(channel, "Name").replace("&amp;", "&") + " " + Json.string(channel, "Sinopsis")
                    + " " + (category == null ? "" : Json.string(category, "Categoria")));
            boolean matches = true;
            for (String word : words) {
                matches &= text.contains(word);
            }
            if (matches && visible(userId, channel)) {
                rows.add(channelRow(userId, channel));
            }
        }
        return rows;
    }

    /** favoritos?usuario: the user's favourite channels, in the order added. */
    private List<Map<String, Object>> favourites(Request request) {
        String userId = userId(request, request.query("usuario"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int channelId : backend.state(userId).favourites()) {
            Map<String, Object> channel = catalog().channel(channelId);
            if (channel != null && allowed(userId, channel)) {
                rows.add(channelRow(userId, channel));
            }
        }
        return rows;
    }

    /** favorito, body {ChannelidS, UsuarioidS} (both Base64): adds or removes the favourite. */
    private List<Map<String, Object>> toggleFavourite(Request request) throws ApiException {
        String userId = userId(request, request.body("UsuarioidS"));
        int channelId = Ids.number(request.body("ChannelidS"));
        if (catalog().channel(channelId) == null) {
            throw new ApiException(404, "El canal no existe");
        }
        boolean added = backend.state(userId).toggleFavourite(channelId);
        Map<String, Object> row = status(1, added ? "Canal agregado a favoritos" : "Canal eliminado de favoritos");
        row.put("ChannelID", channelId);
        row.put("Favorito", added);
        return List.of(row);
    }

    /**
     * guia, body {GuiaID, UsuarioidS}: the programmes not yet over, by start; the first is on now.
     * Times are "yyyy-MM-dd HH:mm:ss"; MinutosInicio is the minutes until the start (0 when on).
     */
    private List<Map<String, Object>> guide(Request request) {
        LocalDateTime now = LocalDateTime.now(backend.clock()).truncatedTo(ChronoUnit.SECONDS);
        List<Map<String, Object>> programmes = new ArrayList<>(catalog().guide(request.body("GuiaID")));
        programmes.sort(Comparator.comparingInt(p -> Json.integer(p, "InicioMinutos", 0)));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> programme : programmes) {
            LocalDateTime start = now.plusMinutes(Json.integer(programme, "InicioMinutos", 0));
            LocalDateTime end = start.plusMinutes(Json.integer(programme, "DuracionMinutos", 0));
            if (!end.isAfter(now)) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("Inicio", GUIDE_TIME.format(start));
            row.put("Fin", GUIDE_TIME.format(end));
            row.put("Ahora", GUIDE_TIME.format(now));
            row.put("Programa", Json.string(programme, "Programa"));
            row.put("Sinopsis", Json.string(programme, "Sinopsis"));
            row.put("Categoria", Json.string(programme, "Categoria"));
            row.put("MinutosInicio", Math.max(0, Duration.between(now, start).toMinutes()));
            rows.add(row);
        }
        return rows;
    }

    // ---------------------------------------------------------------- series

    /** series, body {UsuarioidS, IdS = Base64 of the series channel's Number}: level 1. */
    private List<Map<String, Object>> series(Request request) throws ApiException {
        String userId = userId(request, request.body("UsuarioidS"));
        Map<String, Object> channel = catalog().channelByNumber(Ids.number(request.body("IdS")));
        if (channel == null || Json.integer(channel, "Tipo", 0) != 3) {
            throw new ApiException(404, "La serie no existe");
        }
        checkAllowed(userId, channel);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> show : catalog().seriesOfChannel(Json.integer(channel, "Number", 0))) {
            rows.add(item(show, 1));
        }
        return rows;
    }

    /** temporadas, body {UsuarioidS, IdS = a series' Id}: level 2. */
    private List<Map<String, Object>> seasons(Request request) throws ApiException {
        String userId = userId(request, request.body("UsuarioidS"));
        int seriesId = Ids.number(request.body("IdS"));
        Map<String, Object> channel = catalog().channelOfSeries(seriesId);
        if (channel == null) {
            throw new ApiException(404, "La serie no existe");
        }
        checkAllowed(userId, channel);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> season : catalog().seasonsOf(seriesId)) {
            rows.add(item(season, 2));
        }
        return rows;
    }

    /** episodios, body {UsuarioidS, IdS = a season's Id}: level 3, each with its stream Url. */
    private List<Map<String, Object>> episodes(Request request) throws ApiException {
        String userId = userId(request, request.body("UsuarioidS"));
        int seasonId = Ids.number(request.body("IdS"));
        Map<String, Object> channel = catalog().channelOfSeries(catalog().seriesOfSeason(seasonId));
        if (channel == null) {
            throw new ApiException(404, "La temporada no existe");
        }
        checkAllowed(userId, channel);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> episode : catalog().episodesOf(seasonId)) {
            rows.add(item(episode, 3));
        }
        return rows;
    }

    private static Map<String, Object> item(Map<String, Object> source, int level) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("Nombre", Json.string(source, "Nombre"));
        row.put("Id", Ids.encode(Json.string(source, "Id")));
        row.put("Nivel", level);
        row.put("Url", Json.string(source, "Url"));
        return row;
    }

    // ---------------------------------------------------------------- account and messages

    /** contrasena, body {Usuariofacebookid, Usuarioid, Contrasena}: the blocked categories' password. */
    private List<Map<String, Object>> password(Request request) throws ApiException {
        String userId = userId(request, request.body("Usuariofacebookid"), request.body("Usuarioid"));
        String password = request.body("Contrasena");
        if (password.isBlank()) {
            throw new ApiException(400, "La contraseña no puede estar vacía");
        }
        backend.state(userId).setCategoryPassword(password);
        return List.of(status(1, "Contraseña actualizada"));
    }

    /**
     * contacto, body {Usuariofacebookid, Nombre (subject), Cmd (email), Mensaje}: keeps the
     * message; help requests come with Nombre and Cmd "PeticionAyuda".
     */
    private List<Map<String, Object>> contact(Request request) throws ApiException {
        String userId = userId(request, request.body("Usuariofacebookid"));
        String message = request.body("Mensaje");
        if (message.isBlank()) {
            throw new ApiException(400, "El mensaje está vacío");
        }
        ContactMessage contact = new ContactMessage(backend.clock().instant(), userId, request.body("Nombre"),
                request.body("Cmd"), message);
        backend.addMessage(contact);
        return List.of(status(1, contact.isHelpRequest() ? "Solicitud de ayuda recibida" : "Mensaje recibido, gracias por escribirnos"));
    }

    /** suscripciones, body {id}: the devices {Macid, Nombre} registered to the user's subscription. */
    private List<Map<String, Object>> devices(Request request) {
        Map<String, Object> user = catalog().user(userId(request, request.body("id")));
        return user == null ? new ArrayList<>() : copies(Json.objects(user.get("dispositivos")));
    }

    /** suscripcion, body {macid, estatus, vencimiento}: keeps the device's reported state. */
    private List<Map<String, Object>> deviceReport(Request request) throws ApiException {
        String macid = request.body("macid");
        if (macid.isBlank()) {
            throw new ApiException(400, "Falta el dispositivo");
        }
        backend.reportDevice(macid, request.body("estatus"), request.body("vencimiento"));
        return List.of(status(1, "Estado del dispositivo actualizado"));
    }

    // ---------------------------------------------------------------- helpers

    /**
     * The plain user id from the first value that decodes to a known user (after Base64 and URL
     * layers), else from the Usuarioid header; an unknown value is kept as decoded.
     */
    private String userId(Request request, String... values) {
        List<String> candidates = new ArrayList<>(List.of(values));
        candidates.add(request.headers().getOrDefault("Usuarioid", ""));
        String first = null;
        for (String value : candidates) {
            if (value == null || value.isBlank()) {
                continue;
            }
            String decoded = Ids.decode(value, catalog()::hasUser);
            if (catalog().hasUser(decoded)) {
                return decoded;
            }
            if (first == null) {
                first = decoded;
            }
        }
        return first == null ? "" : first;
    }

    private boolean blocked(String userId, int categoryId) {
        return backend.isCategoryBlocked(userId, categoryId);
    }

    /** Premium-only menu entries' channels go to premium users only. */
    private boolean allowed(String userId, Map<String, Object> channel) {
        return !catalog().premiumOnly(channel) || backend.state(userId).premium() >= 1;
    }

    private void checkAllowed(String userId, Map<String, Object> channel) throws ApiException {
        if (!allowed(userId, channel)) {
            throw new ApiException(403, "Contenido exclusivo para cuentas premium");
        }
    }

    /** Allowed, and not in a category the user hid. */
    private boolean visible(String userId, Map<String, Object> channel) {
        return allowed(userId, channel) && !blocked(userId, Json.integer(channel, "CategoriaLiveID", 0));
    }

    private Map<String, Object> channelRow(String userId, Map<String, Object> channel) {
        Map<String, Object> row = Catalog.copy(channel);
        row.put("Bloqueada", blocked(userId, Json.integer(channel, "CategoriaLiveID", 0)));
        row.put("Favorito", backend.state(userId).isFavourite(Json.integer(channel, "ChannelID", 0)));
        return row;
    }

    private Map<String, Object> categoryRow(String userId, Map<String, Object> category) {
        int categoryId = Json.integer(category, "CategoriaLiveID", 0);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("CategoriaLiveID", categoryId);
        row.put("Categoria", Json.string(category, "Categoria"));
        row.put("TipoID", Json.integer(category, "TipoID", 0));
        row.put("Bloqueada", blocked(userId, categoryId));
        return row;
    }

    private static Map<String, Object> status(int status, String message) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("Estatus", status);
        row.put("Mensaje", message);
        return row;
    }

    private static List<Map<String, Object>> copies(List<Map<String, Object>> rows) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            list.add(Catalog.copy(row));
        }
        return list;
    }

    /** Lower case without accents, for searching. */
    private static String plain(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).trim();
    }
}
