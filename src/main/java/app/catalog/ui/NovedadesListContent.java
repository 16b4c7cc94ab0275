package app.catalog.ui;

import kotlin.Unit;

import java.util.Iterator;

import app.ui.theme.SpacingKt;

import ug.p_2;

import kotlin.jvm.internal.Lambda;

final class NovedadesListContent extends Lambda implements p_2 {
    public static final NovedadesListContent INSTANCE = new NovedadesListContent();

    NovedadesListContent() {
        super(2);
    }

    public final void content(v0.m_2 composer, int i) {
        // The branch is taken only when i & 11 equals 2, for example i = 2 or i = 6.
        if ((i & 11) == 2 && composer.u()) {
            composer.B();
            return;
        }
        if (v0.p_2.J()) {
            v0.p_2.S(-1185886192, i, -1, "com.valnovia.valnovia.nueva.ui.screens.ComposableSingletons$NovedadesKt.lambda-1.<anonymous> (Novedades.kt:79)");
        }
        // Features are shown in list order with one showFeature call each, so an empty list shows
        // nothing. The accent colour is read again for every item.
        Iterator it = NovedadesKt.getFeatures().iterator();
        while (it.hasNext()) {
            NovedadesKt.showFeature((NewsItem) it.next(), SpacingKt.getAccentColor(), composer, 0);
        }
        if (v0.p_2.J()) {
            v0.p_2.R();
        }
    }

    @Override
    public Object n(Object composer, Object num) {
        content((v0.m_2) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }
}
