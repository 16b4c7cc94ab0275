/*
 * Turns screen actions into route strings and pushes them on the shared NavHostController, or pops
 * it for back. Ids, titles, names and labels are percent-encoded with Uri.encode, so a slash,
 * space, ? or & inside them stays within its own segment or query value. Each string built here
 * must match a template registered in AppNav.
 */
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
    public static final int stability = 8;

    public AppNavigator(NavHostController controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    /**
     * Pops the top back-stack entry, leaving the previous screen visible.
     */
    public final void back() {
        this.controller.popBackStack();
    }

    public final void openSearch() {
        this.controller.navigate("search");
    }

    public final void openPlayer(String contentId, String seriesId, String title) {
        // A null seriesId becomes an empty value, which PlayerRoute turns back into null. For
        // example, ("42", null, "Pilot") gives "player/42?series=&title=Pilot".
        String path = "player/" + Uri.encode(contentId) + "?series=" + Uri.encode(seriesId != null ? seriesId : "") + "&title=" + Uri.encode(title);
        this.controller.navigate(path);
    }

    public final void openItem(ContentItem item) {
        // The item is registered with ContentRepository before any route is pushed, because the
        // route itself carries only the id.
        ContentRepository.INSTANCE.registerItems(CollectionsKt.listOf(item));
        // Series go to "series/{id}" through openSeries; every other item goes to "movie/{id}".
        if (item.isSeries()) {
            this.openSeries(item.getContentId());
        } else {
            this.controller.navigate("movie/" + Uri.encode(item.getContentId()));
        }

    }

    public final void openCollection(int id, String name) {
        // The id is an int and needs no encoding. For example, (7, "Top Picks") gives
        // "collection/7?name=Top%20Picks", which CollectionRoute reads back as 7 and "Top Picks".
        String route = "collection/" + id + "?name=" + Uri.encode(name);
        this.controller.navigate(route);
    }

    public final void openSeries(String seriesId) {
        this.controller.navigate("series/" + Uri.encode(seriesId));
    }

    public final void openSettings() {
        this.controller.navigate("settings");
    }

    public final void openDownloads() {
        this.controller.navigate("descargas");
    }

    public final void openCollections(String root, String label) {
        // root is inserted as given, while label is encoded.
        String route = "collections/" + root + "?label=" + Uri.encode(label);
        this.controller.navigate(route);
    }
}
