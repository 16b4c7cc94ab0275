/*
 * Holds the single news-list lambda, wrapped once when the class initialises under the key
 * NovedadesListContent passes to its trace call.
 */
package app.catalog.ui;

import ug.p_2;

public final class NovedadesComposables {
    public static final NovedadesComposables INSTANCE = new NovedadesComposables();
    public static p_2 content;

    static {
        content = d1.c_2.b(-1185886192, false, NovedadesListContent.INSTANCE);
    }

    public final p_2 getContent() {
        return content;
    }
}
