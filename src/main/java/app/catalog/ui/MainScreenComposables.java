/*
 * Holds the main-screen composable lambdas as shared statics, each wrapped by d1.c_2.b once when
 * the class initialises. Fields typed p_2 hold the lambdas built with super(2), and q_2 fields
 * hold the ones built with super(3).
 */
package app.catalog.ui;

import ug.p_2;
import ug.q_2;

public final class MainScreenComposables {
    public static final MainScreenComposables INSTANCE = new MainScreenComposables();
    /**
     * These are public and non-final, so each getter returns whatever value is stored when it is
     * called.
     */
    public static p_2 changeCatalogButton;
    public static p_2 downloadsButton;
    public static p_2 searchButton;
    public static p_2 settingsButton;
    public static p_2 placeholder;
    public static q_2 listItem;
    public static q_2 watchNowButton;

    static {
        changeCatalogButton = d1.c_2.b(-1053616883, false, MainScreenChangeCatalogButton.INSTANCE);
        downloadsButton = d1.c_2.b(-984379772, false, MainScreenDownloadsButton.INSTANCE);
        searchButton = d1.c_2.b(-1522048334, false, MainScreenSearchButton.INSTANCE);
        settingsButton = d1.c_2.b(-175438103, false, MainScreenSettingsButton.INSTANCE);
        placeholder = d1.c_2.b(1518997639, false, MainScreenPlaceholder.INSTANCE);
        listItem = d1.c_2.b(-548017980, false, MainScreenListItem.INSTANCE);
        watchNowButton = d1.c_2.b(-88508232, false, MainScreenWatchNowButton.INSTANCE);
    }

    public final p_2 getChangeCatalogButton() {
        return changeCatalogButton;
    }

    public final p_2 getDownloadsButton() {
        return downloadsButton;
    }

    public final p_2 getSearchButton() {
        return searchButton;
    }

    public final p_2 getSettingsButton() {
        return settingsButton;
    }

    public final p_2 getPlaceholder() {
        return placeholder;
    }

    public final q_2 getListItem() {
        return listItem;
    }

    public final q_2 getWatchNowButton() {
        return watchNowButton;
    }
}
