/*
 * Holds the two settings-screen button contents as statics. Each is wrapped once by d1.c_2.b under
 * the key its lambda passes to its trace call.
 */
package app.catalog.ui;

import ug.q_2;

public final class SettingsComposables {
    public static final SettingsComposables INSTANCE = new SettingsComposables();
    public static q_2 privacyButton;
    public static q_2 catalogButton;

    static {
        privacyButton = d1.c_2.b(-1775805530, false, SettingsPrivacyButton.INSTANCE);
        catalogButton = d1.c_2.b(-1374446175, false, SettingsCatalogButton.INSTANCE);
    }

    public final q_2 getPrivacyButton() {
        return privacyButton;
    }

    public final q_2 getCatalogButton() {
        return catalogButton;
    }
}
