package app.nav;

import android.app.Activity;
import android.net.Uri;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import app.api.ContentItem;
import app.api.ContentRepository;

import kotlin.collections.CollectionsKt;

/**
 * Handed to the screens so they never touch the NavHostController directly;
 * every route string is built here.
 *
 * Series open the series screen, every other item opens the movie detail screen.
 */
public final class AppNavigator {
    private final NavHostController controller;
    private final Activity activity;
    public static final int STABLE = 8;

    public AppNavigator(NavHostController controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    public final void back() {
        this.controller.U();
    }

    public final void openSearch() {
        NavController.navigate$default(this.controller, "search", null, null, 6, null);
    }

    public final void openPlayer(String contentId, String seriesId, String title) {
        // A null seriesId is sent as an empty series parameter, which PlayerRoute turns back into
        // null. Each part is percent-encoded, so spaces, '&' or '?' in ids or titles cannot split
        // the query.
        String path = "player/" + Uri.encode(contentId) + "?series=" + Uri.encode(seriesId != null ? seriesId : "") + "&title=" + Uri.encode(title);
        NavController.navigate$default(this.controller, path, null, null, 6, null);
    }

    public final void openItem(ContentItem item) {
        // The item is registered with ContentRepository before any route is pushed. Both branches
        // then navigate by id alone.
        ContentRepository.INSTANCE.registerItems(CollectionsKt.listOf(item));
        if (item.isSeries()) {
            this.openSeries(item.getContentId());
        } else {
            NavController.navigate$default(this.controller, "movie/" + Uri.encode(item.getContentId()), null, null, 6, null);
        }

    }

    public final void openCollection(int id, String name) {
        // An int id needs no encoding; only the name is encoded.
        String route = "collection/" + id + "?name=" + Uri.encode(name);
        NavController.navigate$default(this.controller, route, null, null, 6, null);
    }

    public final void openSeries(String seriesId) {
        NavController.navigate$default(this.controller, "series/" + Uri.encode(seriesId), null, null, 6, null);
    }

    public final void openSettings() {
        NavController.navigate$default(this.controller, "settings", null, null, 6, null);
    }

    public final void openDownloads() {
        NavController.navigate$default(this.controller, "descargas", null, null, 6, null);
    }

    public final void openCollections(String root, String label) {
        String route = "collections/" + root + "?label=" + Uri.encode(label);
        NavController.navigate$default(this.controller, route, null, null, 6, null);
    }
}
