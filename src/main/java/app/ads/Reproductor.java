package app.ads;

import android.graphics.drawable.Drawable;

/** A player the user may pick as the default one: its name, icon and package. */
public class Reproductor {
    public final String name;
    public final Drawable icon;
    public final String url;
    /** 1 while this player is the stored default one (the list's rows also call it "selected"). */
    public int type;

    public Reproductor(String name, Drawable icon, String url) {
        this.name = name;
        this.icon = icon;
        this.url = url;
    }

    public int getSelected() { return type; }
    public void setSelected(int selected) { this.type = selected; }
}
