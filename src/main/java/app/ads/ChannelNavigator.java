/*
 * Static helpers the classic screens share. They read API answers into model lists, encode ids as
 * Base64, pick the screen that opens a channel and pack the channel into intent extras, and handle
 * guide times and reminders, device checks, and hand-offs to the interstitial and rewarded ads.
 * Most parsers go through readRows, which turns a malformed answer into a short list rather than
 * an error. parseAppInfoList instead takes a bare array and returns null on failure. No state is
 * held; each call works only from its arguments and the stored preferences.
 */
package app.ads;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.view.View;

import androidx.core.text.HtmlCompat;

import com.valnovia.valnovia.Activity.CanalDetalleActivity;
import com.valnovia.valnovia.Activity.ReproductorActivity;
import com.valnovia.valnovia.Activity.SeriesActivity;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model.AppInfo;
import app.model.AppSettings;
import app.model.Article;
import app.model.Category;
import app.model.Person;
import app.model.Promotion;
import app.model.Record;
import app.model.Review;

/**
 * The classic screens' shared helpers: reading the classic API's answers (each a JSON object whose
 * `Data` array holds the rows), encoding the ids the API takes, opening a channel, and small device
 * checks. MainActivity calls them under a second name (its `CodecHelper`).
 */
public final class ChannelNavigator {
    /** The password value that marks a channel as a link to an outside page. */
    public static final String EXTERNAL_LINK = "ligaurlexterna";
    /**
     * Guide times must match this pattern; parseDate reads it with Locale.US, so the digits and
     * fields parse the same whatever the device's language.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private ChannelNavigator() {
    }

    // ---------------------------------------------------------------- device

    /** Whether the active network goes through a VPN. */
    public static boolean isVpnActive(boolean check, Context context) {
        // The service is fetched before the flag is tested; a false flag or a missing service both
        // answer false.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!check || manager == null) {
            return false;
        }
        // A device with no active network, or one whose capabilities cannot be read, counts as
        // having no VPN.
        Network network = manager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    public static boolean isTablet(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        // A smallest width of 600dp or more counts as a tablet, and so does any television UI mode
        // whatever its width.
        return configuration.smallestScreenWidthDp >= 600
                || (configuration.uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    public static boolean isPackageInstalled(boolean check, Context context, String packageName) {
        // A null or empty name answers false before any lookup is made.
        if (packageName == null || packageName.isEmpty()) {
            return false;
        }
        try {
            // The package counts as installed when the package manager returns its info;
            // NameNotFoundException means it is absent.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isPlayerInstalled(boolean check, Context context, String packageName) {
        // Another name for isPackageInstalled; it takes the same arguments and gives the same
        // answer.
        return isPackageInstalled(check, context, packageName);
    }

    public static String getDeviceName() {
        // Manufacturer and model joined by one space, e.g. manufacturer X and model Y give "X Y";
        // buildHeaders sends this same text as DeviceName.
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String deviceName() {
        return getDeviceName();
    }

    public static void setViewVisibility(View view, int visibility) {
        // The view must not be null; setVisibility forwards here unchanged.
        view.setVisibility(visibility);
    }

    public static void setVisibility(View view, int visibility) {
        setViewVisibility(view, visibility);
    }

    /** Headers of the authenticated requests: who is asking. */
    public static Map<String, String> buildHeaders(Context context) {
        // Reads the stored user id on each call, so a login or logout is reflected in the next
        // request's headers.
        DeviceInfo deviceInfo = new DeviceInfo(context);
        Map<String, String> headers = new HashMap<>();
        // The id is sent as its decimal text.
        headers.put("Usuarioid", String.valueOf(deviceInfo.getUserId()));
        headers.put("DeviceName", getDeviceName());
        return headers;
    }

    // ---------------------------------------------------------------- ids

    /** Encodes an id or password the way the API expects it (Base64 of its UTF-8 bytes). */
    public static String encrypt(String value, Context context) {
        // The result depends only on the value: it is encode's Base64 text, which decrypt turns
        // back.
        return encode(value);
    }

    public static String encode(String value) {
        // String.valueOf turns a null value into the text "null" before encoding instead of
        // throwing. NO_WRAP keeps the output on one line. Example: "ab" is the bytes 0x61 0x62,
        // which encode to "YWI=".
        return Base64.encodeToString(String.valueOf(value).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decrypt(String value, Context context) {
        // Inverse of encode: "YWI=" gives "ab". Text that is not valid Base64 makes Base64.decode
        // throw IllegalArgumentException, which reaches the caller.
        return new String(Base64.decode(value, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }

    /** Titles may carry HTML entities. */
    public static String decodeTitle(String title) {
        // Entities become their characters, e.g. "Tom &amp; Jerry" gives "Tom & Jerry"; any tags
        // in the title are dropped from the text.
        return HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY).toString();
    }

    // ---------------------------------------------------------------- answers

    private static JSONArray rows(String json) throws JSONException {
        // Throws JSONException when the text is not an object or has no Data array; each caller
        // decides what that failure yields.
        return new JSONObject(json).getJSONArray("Data");
    }

    /**
     * The reader also receives the row's position, which the category parsers store in each
     * Category.
     */
    private interface RowReader<T> {
        T read(JSONObject row, int index);
    }

    /** Each row of the answer read into a model; a malformed answer gives the rows read so far. */
    private static <T> ArrayList<T> readRows(String json, RowReader<T> reader) {
        ArrayList<T> list = new ArrayList<>();
        try {
            JSONArray array = rows(json);
            for (int i = 0; i < array.length(); i++) {
                // getJSONObject throws on a row that is not an object, which ends the loop; a bad
                // row at index 3 leaves rows 0 to 2 in the list. The opt getters in the readers
                // never throw.
                list.add(reader.read(array.getJSONObject(i), i));
            }
        } catch (JSONException e) {
            // the rows read so far
        }
        return list;
    }

    /** The config answer arrives as `{"Data": [...]}`; its rows are what the parser reads. */
    public static String unwrapResponse(String response) {
        try {
            // An answer without a Data array comes back unchanged, so text that is already a bare
            // array passes straight through to parseAppInfoList.
            return rows(response).toString();
        } catch (JSONException e) {
            return response;
        }
    }

    /**
     * Takes a bare array, as unwrapResponse yields. On malformed input it returns null, not an
     * empty list, so callers must check for null.
     */
    public static List<AppInfo> parseAppInfoList(String json) {
        try {
            JSONArray array = new JSONArray(json);
            List<AppInfo> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject row = array.getJSONObject(i);
                AppInfo info = new AppInfo();
                // The setter names do not match the server's field names, so this block is where
                // to see which field lands in which setter; missing fields become 0 or empty text.
                info.setVersionCode(row.optInt("VersionCode"));
                info.setApkUrl(row.optString("UrlApk"));
                info.setLevel(row.optInt("TipoPublicidad"));
                info.setStatus(row.optInt("MostrarAnuncio"));
                info.setSortOrder(row.optInt("NumeroAnuncio"));
                info.setSummary(row.optString("Anuncio"));
                info.setBadge(row.optString("LigaAnuncio"));
                info.setValue(row.optString("UrlPanel"));
                info.setLabel(row.optString("UsuarioPanel"));
                info.setSecret(row.optString("ContrasenaPanel"));
                info.setPriority(row.optInt("PuertoPanel"));
                info.setDetail(row.optString("UrlSoporte"));
                info.setAbout(row.optString("TextoSoporte"));
                info.setExtra(row.optString("UrlCompartir"));
                info.setCaption(row.optString("TextoCompartir"));
                info.setOption(row.optString("UrlWeb"));
                info.setReference(row.optString("UrlAviso"));
                info.setHeading(row.optString("TituloAviso"));
                info.setPrivacyNotice(row.optString("TextoAviso"));
                info.setChoice(row.optString("UrlCatalogo"));
                info.setTitle(row.optString("TituloApp"));
                info.setToken(row.optString("ClaveCatalogo"));
                info.setTag(row.optString("Banner"));
                info.setSubtitle(row.optString("Intersticial"));
                info.setNote(row.optString("MensajeCarga"));
                info.setFooter(row.optString("Apertura"));
                info.setSubheading(row.optString("Nativo"));
                info.setLimit(row.optString("Recompensa"));
                info.setFlag(row.optString("AppIdAnuncios"));
                list.add(info);
            }
            return list;
        } catch (JSONException e) {
            return null;
        }
    }

    /** Shows the server's message for the "Consultar" button. */
    public static String buildMessage(String response, Context context) {
        try {
            // Only the first row's Mensaje is shown. An empty Data array, or a row without
            // Mensaje, makes getString or getJSONObject throw, and then the raw response is
            // returned as the message.
            return rows(response).getJSONObject(0).getString("Mensaje");
        } catch (JSONException e) {
            return response;
        }
    }

    public static Review parseReview(String json) {
        Review review = new Review();
        try {
            // Only the first row counts. An answer without rows, or one that is not valid JSON,
            // gives score 0 and a fixed error text, so callers always receive a Review and never
            // an exception.
            JSONObject row = rows(json).getJSONObject(0);
            review.setScore(row.optInt("Estatus"));
            review.setComment(row.optString("Mensaje"));
            review.setCode(row.optString("Usuarioid"));
        } catch (JSONException e) {
            review.setScore(0);
            review.setComment("Respuesta no valida del servidor");
        }
        return review;
    }

    /** A channel row as the API sends it (also MainActivity's Top10/Top20 items). */
    private static AppSettings channel(JSONObject row) {
        // Missing fields become 0, false or empty text. The id is stored in width, the category in
        // height, Tipo in retries and Favorito in visible; channelExtras and openChannel read them
        // back through the matching getters.
        AppSettings channel = new AppSettings();
        channel.setTitle(row.optString("Name"));
        channel.setWidth(row.optInt("ChannelID"));
        channel.setLanguage(row.optString("Sinopsis"));
        channel.setVersion(row.optString("Cmd"));
        channel.setColor(row.optString("Ureproductor"));
        channel.setHeight(row.optInt("CategoriaLiveID"));
        channel.setLogo(row.optString("Logo"));
        channel.setEnabled(row.optBoolean("Bloqueada"));
        channel.setRetries(row.optInt("Tipo"));
        channel.setVisible(row.optBoolean("Favorito"));
        channel.setColumns(row.optInt("Number"));
        channel.setReferrer(row.optString("Refer"));
        channel.setExtension(row.optString("Extencion"));
        channel.setPageUrl(row.optString("CmdPage"));
        channel.setPassword(row.optString("Contrasena"));
        channel.setGuideId(row.optString("GuiaID"));
        channel.setTheme(row.optString("Extras"));
        return channel;
    }

    public static ArrayList<AppSettings> jsonToCanales(String json) {
        // Each row of Data becomes one channel in answer order; a malformed answer gives the
        // channels read before the failure.
        return readRows(json, (row, i) -> channel(row));
    }

    /** The user's categories with their blocked state. */
    public static ArrayList<Category> jsonToCategoryBlocks(String json) {
        // The row index i is passed as the last argument, e.g. the third row gets 2.
        return readRows(json, (row, i) -> new Category(row.optInt("CategoriaLiveID"), row.optString("Categoria"),
                row.optBoolean("Bloqueada"), i));
    }

    /** The drawer's server entries: `Data[]` of `{TipoID, Tipo, Bloqueada, Premium}`. */
    public static ArrayList<Category> parseCategoryList(String json) {
        return readRows(json, (row, i) -> {
            // Unlike jsonToCategoryBlocks, the id and name come from TipoID and Tipo, and Premium
            // is stored as a number after construction.
            Category category = new Category(row.optInt("TipoID"), row.optString("Tipo"), row.optBoolean("Bloqueada"), i);
            category.setPremium(row.optInt("Premium"));
            return category;
        });
    }

    /** A channel's programme guide: start, end and now are dates, rating the minutes to start. */
    public static ArrayList<Article> parseGuideList(String json) {
        return readRows(json, (row, i) -> {
            Article article = new Article();
            // The model's setters are reused under other names: start goes to date, end to author,
            // now to image, the programme to description, the synopsis to title and the category
            // to tag.
            article.setDate(row.optString("Inicio"));
            article.setAuthor(row.optString("Fin"));
            article.setImage(row.optString("Ahora"));
            article.setDescription(row.optString("Programa"));
            article.setTitle(row.optString("Sinopsis"));
            article.setTag(row.optString("Categoria"));
            article.setRating(row.optInt("MinutosInicio"));
            return article;
        });
    }

    public static ArrayList<Promotion> parseDonations(String json) {
        return readRows(json, (row, i) -> {
            Promotion promotion = new Promotion();
            // Amount and duration are kept as the server's text, not numbers.
            promotion.setAmount(row.optString("Monto"));
            promotion.setDuration(row.optString("Tiempo"));
            promotion.setImage(row.optString("Imagen"));
            promotion.setLink(row.optString("Liga"));
            promotion.setText(row.optString("Texto"));
            return promotion;
        });
    }

    /** Series, seasons or episodes: label, encoded id, level (1..3) and, for episodes, the URL. */
    public static ArrayList<Record> parseItems(String json) {
        return readRows(json, (row, i) -> {
            Record record = new Record();
            // The name goes to key, the encoded id to content, the level to size and the URL to
            // title.
            record.setKey(row.optString("Nombre"));
            record.setContent(row.optString("Id"));
            record.setSize(row.optInt("Nivel"));
            record.setTitle(row.optString("Url"));
            return record;
        });
    }

    /** The devices registered to the user's subscription. */
    public static ArrayList<Person> parsePersons(String json) {
        return readRows(json, (row, i) -> {
            Person person = new Person();
            // The device's Macid becomes the person's id, and its name becomes the alias.
            person.set_id(row.optString("Macid"));
            person.setAlias(row.optString("Nombre"));
            return person;
        });
    }

    /**
     * Reads the session answer: stores the user's premium level and returns the profile's status
     * (1 when the profile may not use the app).
     */
    public static int parseProfileStatus(String json, Activity activity, int needsReload) {
        try {
            JSONArray array = rows(json);
            // An answer with no rows gives status 0 and leaves the stored premium level as it was.
            if (array.length() == 0) {
                return 0;
            }
            // When several rows come, only the last one is read.
            JSONObject row = array.getJSONObject(array.length() - 1);
            // The premium level is stored before the status is returned, so it is saved even when
            // the status is 1.
            new DeviceInfo(activity).setPremium(row.optInt("EsPremium"));
            return row.optInt("Estatus");
        } catch (JSONException e) {
            // A malformed answer also gives 0 without touching the stored premium level.
            return 0;
        }
    }

    public static ArrayList<Reproductor> parsePlayers(String json) {
        // The package name is stored in the url field. The icon is null here; buildReproductores
        // adds it for installed players.
        return readRows(json, (row, i) -> new Reproductor(row.optString("Nombre"), null, row.optString("Paquete")));
    }

    /** The players to list, with their icons; only the installed ones when asked. */
    public static ArrayList<Reproductor> buildReproductores(boolean installedOnly, Context context, List<Reproductor> players) {
        ArrayList<Reproductor> list = new ArrayList<>();
        for (Reproductor player : players) {
            // Every player is looked up, even when all are listed, because only installed ones get
            // an icon.
            boolean installed = isPackageInstalled(true, context, player.url);
            if (installed || !installedOnly) {
                // With installedOnly false, an uninstalled player stays in the list with a null
                // icon; a new Reproductor is built instead of changing the one passed in.
                list.add(new Reproductor(player.name, installed ? icon(context, player.url) : null, player.url));
            }
        }
        return list;
    }

    private static Drawable icon(Context context, String packageName) {
        try {
            // A package removed between the two lookups gives a null icon rather than an error.
            return context.getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- guide

    public static Date parseDate(String value) {
        try {
            // A new formatter is built on each call. Any failure, including a null or malformed
            // value, gives the current moment instead of an error, so a bad guide time reads as
            // now.
            return new SimpleDateFormat(DATE_FORMAT, Locale.US).parse(value);
        } catch (Exception e) {
            return new Date();
        }
    }

    /** "HH:mm" of a guide time. */
    public static String formatDisplay(String value) {
        // A value the pattern cannot read shows as the current clock time, through parseDate's
        // fallback.
        return new SimpleDateFormat("HH:mm", Locale.US).format(parseDate(value));
    }

    public static int calculateProgress(long done, long total) {
        // A whole percent, truncated: 45 of 60 gives 75, and 1 of 3 gives 33. A zero or negative
        // total gives 0 instead of dividing by zero; done above total gives more than 100.
        return total <= 0 ? 0 : (int) (done * 100 / total);
    }

    public static int progressOf(int done, int total) {
        // The int arguments widen to long, so done * 100 cannot overflow in calculateProgress.
        return calculateProgress(done, total);
    }

    public static Intent buildReminderIntent(Context context, String title, String channelName) {
        Intent intent = new Intent(context, ReminderReceiver.class);
        // The title and channel name travel as extras under ReminderReceiver's keys, which the
        // receiver reads when the alarm fires.
        intent.putExtra(ReminderReceiver.TITLE, title);
        intent.putExtra(ReminderReceiver.CHANNEL, channelName);
        return intent;
    }

    /** Sets an alarm that fires the reminder in the given number of milliseconds from now. */
    public static void scheduleReminder(Context context, Intent intent, int inMillis) {
        // The current time, cast to int, is the request code. Reminders set at different
        // milliseconds therefore get separate PendingIntents and do not replace one another.
        // Android 12 and later require one of the mutability flags, here FLAG_IMMUTABLE.
        PendingIntent pending = PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP wakes the device at that wall-clock moment, but set() lets the system defer
        // delivery, so a reminder may arrive late. An int of milliseconds caps the delay at about
        // 24.8 days.
        alarms.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + inMillis, pending);
    }

    // ---------------------------------------------------------------- opening a channel

    private static Intent channelExtras(Intent intent, AppSettings channel) {
        // Each extra key is paired with one channel getter; Numero and Number both carry
        // getColumns().
        intent.putExtra("CodCanal", channel.getWidth());
        intent.putExtra("Titulo", channel.getTitle());
        intent.putExtra("Descripcion", channel.getLanguage());
        intent.putExtra("UrlCanal", channel.getVersion());
        intent.putExtra("CategoriaLiveID", channel.getHeight());
        intent.putExtra("Tipo", channel.getRetries());
        intent.putExtra("Logo", channel.getLogo());
        intent.putExtra("Numero", channel.getColumns());
        intent.putExtra("Ureproductor", channel.getColor());
        intent.putExtra("Number", channel.getColumns());
        intent.putExtra("Refer", channel.getReferrer());
        intent.putExtra("Extencion", channel.getExtension());
        intent.putExtra("UrlPage", channel.getPageUrl());
        intent.putExtra("Contrasena", channel.getPassword());
        intent.putExtra("GuiaID", channel.getGuideId());
        intent.putExtra("Extras", channel.getTheme());
        // These methods accept any Context, and starting an activity from a non-Activity context
        // without NEW_TASK throws.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Opens a channel: an outside link in the browser, a series (type 3) in SeriesActivity, any
     * other stream in the player.
     */
    public static void openChannel(AppSettings channel, Context context) {
        // The password field doubles as a marker: when it holds EXTERNAL_LINK, the page URL opens
        // instead of a stream. An empty or null page URL does nothing.
        if (EXTERNAL_LINK.equals(channel.getPassword())) {
            String pageUrl = channel.getPageUrl();
            if (pageUrl != null && !pageUrl.isEmpty()) {
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(pageUrl)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (ActivityNotFoundException ignored) {
                    // no app opens the page: the click does nothing
                }
            }
        } else if (channel.getRetries() == 3) {
            // getRetries holds the row's Tipo value, so this test reads the channel's type.
            context.startActivity(channelExtras(new Intent(context, SeriesActivity.class), channel));
        } else {
            // Any other type, including a missing Tipo read as 0, goes to the player with the same
            // extras.
            context.startActivity(channelExtras(new Intent(context, ReproductorActivity.class), channel));
        }
    }

    /** Opens the channel's programme guide (which falls back to the channel card). */
    public static void openChannelInfo(AppSettings channel, Context context) {
        // Carries the same extras as opening the channel, so the guide screen has everything the
        // player would get.
        context.startActivity(channelExtras(new Intent(context, CanalDetalleActivity.class), channel));
    }

    // ---------------------------------------------------------------- ads

    /** Shows an interstitial if one may show now; the continuation runs when it closes. */
    public static void showInterstitial(Activity activity, Runnable onClosed) {
        // When showInterstitialAd returns false, the continuation runs here at once; on true it is
        // handed to the ad. A null continuation is simply skipped.
        if (!AdManager.showInterstitialAd(activity, 60000L, onClosed) && onClosed != null) {
            onClosed.run();
        }
    }

    /** Shows the rewarded ad (an hour without ads when watched); the continuation runs when it is over. */
    public static void showRewardAd(Activity activity, Runnable then) {
        // Every outcome leads to the same continuation: a reward, an early close or a failure. The
        // hour is granted inside AdPresenter, so nothing here depends on whether it was earned.
        AdPresenter.getInstance().showRewardedAd(activity, new AdPresenter.RewardedAdListener() {
            @Override
            public void onRewarded() {
                // Delegates to this listener's own onClosed, so the null check lives in one place.
                onClosed();
            }

            @Override
            public void onClosed() {
                if (then != null) {
                    then.run();
                }
            }

            @Override
            public void onFailed(String reason) {
                // A failure, including no ad being available, still runs the continuation, so the
                // caller's flow goes on.
                onClosed();
            }
        });
    }
}
