package backend;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The data files, read once per start (or reset): every "{server}" in their text becomes the
 * server's own address, so the URLs they hold point at this server whatever its port. The lists
 * are read-only; what the app changes lives in {@link UserState}.
 */
public final class Catalog {
    public final Map<String, Object> config;
    public final List<Map<String, Object>> users;
    /** The menu entries (TipoID), each with its Top10 channel ids. */
    public final List<Map<String, Object>> sections;
    /** The categories (CategoriaLiveID), each in one menu entry (TipoID). */
    public final List<Map<String, Object>> categories;
    public final List<Map<String, Object>> channels;
    /** Series, each with its seasons and their episodes; "Canal" is the series channel's Number. */
    public final List<Map<String, Object>> series;
    /** Guide entries by GuiaID; start and length are minutes relative to the request's time. */
    public final Map<String, Object> guide;
    public final List<Map<String, Object>> donations;
    public final List<Map<String, Object>> players;
    public final List<Map<String, Object>> help;

    public Catalog(Path dir, String server) {
        config = Json.object(read(dir, "config.json", server));
        users = Json.objects(read(dir, "usuarios.json", server));
        sections = Json.objects(read(dir, "secciones.json", server));
        categories = Json.objects(read(dir, "categorias.json", server));
        channels = new ArrayList<>(Json.objects(read(dir, "canales.json", server)));
        channels.sort(Comparator.comparingInt(c -> Json.integer(c, "Number", 0)));
        series = Json.objects(read(dir, "series.json", server));
        guide = Json.object(read(dir, "guia.json", server));
        donations = Json.objects(read(dir, "donaciones.json", server));
        players = Json.objects(read(dir, "reproductores.json", server));
        help = Json.objects(read(dir, "ayuda.json", server));
    }

    static Object read(Path dir, String name, String server) {
        try {
            String text = Files.readString(dir.resolve(name), StandardCharsets.UTF_8);
            return Json.parse(text.replace("{server}", server));
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read " + dir.resolve(name), e);
        }
    }

    // ---------------------------------------------------------------- users

    public Map<String, Object> user(String id) {
        for (Map<String, Object> user : users) {
            if (Json.string(user, "id").equals(id)) {
                return user;
            }
        }
        return null;
    }

    public boolean hasUser(String id) {
        return user(id) != null;
    }

    /** The user whose login name matches, ignoring case and surrounding spaces. */
    public Map<String, Object> userByLogin(String login) {
        for (Map<String, Object> user : users) {
            if (Json.string(user, "usuario").equalsIgnoreCase(login.trim())) {
                return user;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- menu, categories, channels

    public Map<String, Object> section(int typeId) {
        return find(sections, "TipoID", typeId);
    }

    public Map<String, Object> category(int categoryId) {
        return find(categories, "CategoriaLiveID", categoryId);
    }

    public Map<String, Object> channel(int channelId) {
        return find(channels, "ChannelID", channelId);
    }

    public Map<String, Object> channelByNumber(int number) {
        return find(channels, "Number", number);
    }

    public List<Map<String, Object>> categoriesOf(int typeId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> category : categories) {
            if (Json.integer(category, "TipoID", 0) == typeId) {
                list.add(category);
            }
        }
        return list;
    }

    /** The category's channels, by channel number. */
    public List<Map<String, Object>> channelsOf(int categoryId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> channel : channels) {
            if (Json.integer(channel, "CategoriaLiveID", 0) == categoryId) {
                list.add(channel);
            }
        }
        return list;
    }

    /** The menu entry a category belongs to, or null. */
    public Map<String, Object> sectionOf(int categoryId) {
        Map<String, Object> category = category(categoryId);
        return category == null ? null : section(Json.integer(category, "TipoID", 0));
    }

    public boolean premiumOnly(Map<String, Object> channel) {
        Map<String, Object> section = sectionOf(Json.integer(channel, "CategoriaLiveID", 0));
        return section != null && Json.integer(section, "Premium", 0) == 1;
    }

    // ---------------------------------------------------------------- series

    /** Level 1: the series shown by the series channel with this number. */
    public List<Map<String, Object>> seriesOfChannel(int number) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> show : series) {
            if (Json.integer(show, "Canal", 0) == number) {
                list.add(show);
            }
        }
        return list;
    }

    /** Level 2: the seasons of a series. */
    public List<Map<String, Object>> seasonsOf(int seriesId) {
        Map<String, Object> show = find(series, "Id", seriesId);
        return show == null ? new ArrayList<>() : Json.objects(show.get("Temporadas"));
    }

    /** Level 3: the episodes of a season. */
    public List<Map<String, Object>> episodesOf(int seasonId) {
        for (Map<String, Object> show : series) {
            Map<String, Object> season = find(Json.objects(show.get("Temporadas")), "Id", seasonId);
            if (season != null) {
                return Json.objects(season.get("Episodios"));
            }
        }
        return new ArrayList<>();
    }

    /** The series channel a series belongs to, or null. */
    public Map<String, Object> channelOfSeries(int seriesId) {
        Map<String, Object> show = find(series, "Id", seriesId);
        return show == null ? null : channelByNumber(Json.integer(show, "Canal", 0));
    }

    /** The series a season belongs to, or -1. */
    public int seriesOfSeason(int seasonId) {
        for (Map<String, Object> show : series) {
            if (find(Json.objects(show.get("Temporadas")), "Id", seasonId) != null) {
                return Json.integer(show, "Id", -1);
            }
        }
        return -1;
    }

    // ---------------------------------------------------------------- guide

    public List<Map<String, Object>> guide(String guideId) {
        return Json.objects(guide.get(guideId));
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String key, int value) {
        for (Map<String, Object> row : list) {
            if (Json.integer(row, key, Integer.MIN_VALUE) == value) {
                return row;
            }
        }
        return null;
    }

    /** A copy of the row, to add answer-only keys to. */
    public static Map<String, Object> copy(Map<String, Object> row) {
        return new LinkedHashMap<>(row);
    }
}
