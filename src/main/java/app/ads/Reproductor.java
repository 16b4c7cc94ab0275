package app.ads;

import android.graphics.drawable.Drawable;

/** A player the user may pick as the default one: its name, icon and package. */
public class Reproductor {
    private final String name;
    private final Drawable icon;
    private final String url;
    private int selected;

    public Reproductor(String name, Drawable icon, String url) {
        this.name = name;
        this.icon = icon;
        this.url = url;
    }

    public String getName() { return name; }
    public Drawable getIcon() { return icon; }
    public String getUrl() { return url; }
    public int getSelected() { return selected; }
    public void setSelected(int selected) { this.selected = selected; }
}
