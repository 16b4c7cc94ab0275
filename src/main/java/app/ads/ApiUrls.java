package app.ads;

import android.content.Context;

/**
 * The classic API's addresses, built on the server URL that Splash stored (picked from the
 * database's `Conexiones/url`). Values arrive already encoded where the screens encode them.
 */
public class ApiUrls {
    private final String server;

    public ApiUrls(Context context) {
        String url = new DeviceInfo(context).getServerUrl();
        if (url == null) {
            url = "";
        }
        server = url.endsWith("/") ? url : url + "/";
    }

    private String api(String path) {
        return server + "api/" + path;
    }

    public String buildConfigUrl(int versionCode, int platform, int channelType) {
        return api("config?version=" + versionCode + "&plataforma=" + platform + "&tipo=" + channelType);
    }

    public String loginUrl(String user, String password, String deviceId, int registered) {
        return api("login?usuario=" + user + "&contrasena=" + password + "&dispositivo=" + deviceId
                + "&registrado=" + registered);
    }

    public String userSessionUrl() { return api("sesion"); }

    /** The drawer menu: the user's categories and their top-10 lists. */
    public String contentTypeUrl(String userId) { return api("menu?usuario=" + userId); }

    /** The rows of one category, each with its top-20 channels. */
    public String channelItemsUrl(String userId, int categoryId) {
        return api("filas?usuario=" + userId + "&categoria=" + categoryId);
    }

    /** The user's categories with their blocked state. */
    public String channelItemsUrl(String userId, String token) {
        return api("categorias?usuario=" + userId + "&token=" + token);
    }

    public String getUserUrl() { return api("bloquear"); }

    public String channelByCategoryUrl(int categoryId, String userId) {
        return api("canales?categoria=" + categoryId + "&usuario=" + userId);
    }

    public String channelSearchUrl(String userId, String encodedQuery) {
        return api("buscar?usuario=" + userId + "&q=" + encodedQuery);
    }

    public String channelInfoUrl(String userId) { return api("favoritos?usuario=" + userId); }

    /** Adds or removes a favourite: `{ChannelidS, UsuarioidS}`. */
    public String channelAltUrl() { return api("favorito"); }
    public String getAddFavoriteUrl() { return channelAltUrl(); }

    public String channelDetailsUrl() { return api("guia"); }

    public String channelTokenUrl() { return api("series"); }
    public String channelSourcesUrl() { return api("temporadas"); }
    public String channelSubItemsUrl() { return api("episodios"); }

    public String userAccountUrl() { return api("contrasena"); }
    public String getChangePasswordUrl() { return userAccountUrl(); }

    /** Contact messages and help requests. */
    public String channelLongUrl() { return api("contacto"); }
    public String getChannelLongUrl() { return channelLongUrl(); }

    public String helpUrl() { return api("ayuda"); }

    public String userDataUrl() { return api("donaciones"); }
    public String playersUrl() { return api("reproductores"); }

    public String channelCodeUrl() { return api("suscripciones"); }
    public String subscriptionUrl() { return api("suscripcion"); }
}
