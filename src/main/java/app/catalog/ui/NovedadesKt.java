/*
 * Builds a Jetpack Compose "what's new" screen from two fixed lists of NewsItem entries, each
 * pairing an icon with a title and a detail line. novedadesScreen stacks two bordered cards in a
 * column: the first shows content supplied by NovedadesComposables, and the second shows a premium
 * header, a status line and one row per download feature. The status line depends on a premium
 * flag that is read once from DeviceInfo and then remembered. Every composable follows the same
 * protocol: open a restart group, compare its arguments to decide whether to skip, emit layout
 * nodes, then close the group and register a lambda that can re-run it.
 */
package app.catalog.ui;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.RowKt;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ads.DeviceInfo;
import app.ui.components.FocoTvKt;
import app.ui.theme.SpacingKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;

import graphics.canvas.w1_2;
import graphics.canvas.y1_2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.BlockKt;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.material.icons.filled.ChildCareKt;
import androidx.compose.material.icons.filled.CloudOffKt;
import androidx.compose.material.icons.filled.DownloadKt;
import androidx.compose.material.icons.filled.HistoryKt;
import androidx.compose.material.icons.filled.LiveTvKt;
import androidx.compose.material.icons.filled.LockKt;
import androidx.compose.material.icons.filled.MovieKt;
import androidx.compose.material.icons.filled.OfflinePinKt;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.material.icons.filled.StarKt;
import androidx.compose.material.icons.filled.SubtitlesKt;
import androidx.compose.material.icons.filled.TvKt;
import androidx.compose.material.icons.filled.WifiKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import s0.b0_2;
import s0.s1_2;

import v0.e4_2;
import v0.m2_2;
import v0.p_2;
import v0.y2_2;
import v0.y_2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * Static holder for the two feature lists and the composables that draw them; every member shown
 * is static.
 */
public abstract class NovedadesKt {
    /**
     * Eight general features, built once when the class is initialised; in the code shown it is
     * read only through getFeatures.
     */
    private static final List features = CollectionsKt.listOf(new NewsItem[]{new NewsItem(MovieKt.getMovie(Icons.Filled.INSTANCE), "Más películas, series y anime", "Todo en alta calidad, con portada, resumen y temporadas."), new NewsItem(LiveTvKt.getLiveTv(Icons.Filled.INSTANCE), "TV en vivo renovada", "Encuentra tus canales por categoría o por nombre y cámbialos sin salir del video."), new NewsItem(ChildCareKt.getChildCare(Icons.Filled.INSTANCE), "Sección para niños", "Caricaturas y películas infantiles, sin anuncios."), new NewsItem(SearchKt.getSearch(Icons.Filled.INSTANCE), "Encuentra lo que quieres ver", "Busca por nombre y filtra por películas o series, género y año."), new NewsItem(HistoryKt.getHistory(Icons.Filled.INSTANCE), "Sigue donde te quedaste", "Si dejas una película a medias, al volver empieza donde la dejaste."), new NewsItem(SubtitlesKt.getSubtitles(Icons.Filled.INSTANCE), "Idioma y subtítulos", "Cambia el idioma o activa los subtítulos mientras ves."), new NewsItem(WifiKt.getWifi(Icons.Filled.INSTANCE), "Menos cortes", "Si el internet falla un momento, el video se recupera solo."), new NewsItem(TvKt.getTv(Icons.Filled.INSTANCE), "Úsala en tu televisión", "Muévete por toda la app con el control remoto.")});
    /**
     * Four download-related features; the premium card renders each of them, in this order,
     * through showFeature.
     */
    private static final List downloadFeatures = CollectionsKt.listOf(new NewsItem[]{new NewsItem(DownloadKt.getDownload(Icons.Filled.INSTANCE), "Descarga lo que quieras ver", "Guarda películas y capítulos en tu celular o TV con el botón Descargar."), new NewsItem(CloudOffKt.getCloudOff(Icons.Filled.INSTANCE), "Míralo sin internet", "Si no tienes internet, la app te muestra tus descargas para que las veas."), new NewsItem(OfflinePinKt.getOfflinePin(Icons.Filled.INSTANCE), "Tú decides cuándo descargar", "Pausa, continúa o cancela tus descargas en Mis descargas."), new NewsItem(BlockKt.getBlock(Icons.Filled.INSTANCE), "Menos anuncios", "Sin anuncios que tapan la pantalla ni anuncios entre películas.")});

    /**
     * Public entry point that delegates to featureRow; featureRow's restart lambda calls back
     * through here, so a re-run takes the same path as a first call.
     */
    public static final void showFeature(NewsItem item, long color, v0.m_2 composer, int changed) {
        featureRow(item, color, composer, changed);
    }

    /**
     * Public entry point that delegates to card; card's restart lambda re-enters through here,
     * passing the border color and content it captured.
     */
    public static final void showCard(long color, ug.p_2 content, v0.m_2 composer, int changed) {
        card(color, content, composer, changed);
    }

    /**
     * Draws one feature as a row: a 24-dp icon tinted with color, then a column holding the title
     * and detail texts, inset 12 from the icon.
     */
    private static final void featureRow(final NewsItem item, final long color, v0.m_2 parent, final int changed) {
        int dirty = changed;
        // r opens a restart group under this fixed key; the matching composer.y() at the end
        // closes it, so both must run on every path, including the skip path.
        v0.m_2 composer = parent.r(-402744254);
        // Bits 1–3 (0xe) of changed describe item and bits 4–6 (0x70) describe color; when a slot
        // is zero, the value is compared and the slot is set to 4 if it changed or 2 if it did
        // not.
        if ((changed & 0xe) == 0) {
            dirty = (composer.S(item) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.i(color) ? 32 : 16;
        }
        // The row is skipped only when both arguments are unchanged and the composer allows it;
        // for example, item 2 | color 16 = 18 matches, but a new color gives 2 | 32 = 34, and 34 &
        // 0x5b = 2, so the row is redrawn.
        if ((dirty & 0x5b) == 18 && composer.u()) {
            composer.B();
        } else {
            if (p_2.J()) {
                p_2.S(-402744254, dirty, -1, "com.valnovia.valnovia.nueva.ui.screens.Fila (Novedades.kt:117)");
            }
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical topAlignment = alignment.getTop();
            Modifier.Companion emptyModifier = Modifier.Companion;
            a0.b_2 arrangement = a0.b_2.a;
            // Row layout with arrangement.d() horizontally and top vertical alignment, so a
            // two-line text column does not pull the icon down to its middle.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.d(), topAlignment, composer, 48);
            int rowKeyHash = v0.j_2.a(composer, 0);
            y_2 rowLocals = composer.G();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> rowFactory = uiNode.getConstructor();
            // The node is emitted only under the expected applier type; any other applier leads to
            // v0.j_2.c().
            if (!(composer.w() instanceof v0.f_2)) {
                v0.j_2.c();
            }
            // A node is created with rowFactory only while the composer is inserting; on later
            // passes the existing node is reused through I().
            composer.t();
            if (composer.n()) {
                composer.E(rowFactory);
            } else {
                composer.I();
            }
            v0.m_2 rowUpdater = e4_2.a(composer);
            e4_2.b(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
            e4_2.b(rowUpdater, rowLocals, uiNode.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setRowKeyHash = uiNode.getSetCompositeKeyHash();
            // The composite key hash is written only when the node is new or the stored hash
            // differs, which avoids a redundant update on every recomposition.
            if (rowUpdater.n() || !Intrinsics.areEqual(rowUpdater.f(), rowKeyHash)) {
                rowUpdater.K(rowKeyHash);
                rowUpdater.k(rowKeyHash, setRowKeyHash);
            }
            e4_2.b(rowUpdater, rowModifier, uiNode.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Shifting dirty left by 6 moves color's bits 4–6 into bits 10–12 (0x1c00), the tint
            // slot of the icon call; 0x1b0 marks the null description and the fixed-size modifier
            // as static.
            b0_2.b(item.getIcon(), null, androidx.compose.foundation.layout.p_2.n(emptyModifier, z2.h_2.l(24)), color, composer,
                    dirty << 6 & 0x1c00 | 0x1b0, 0);
            // Mask 14 (bits 1–3) leaves top, end and bottom at their defaults, so only the 12-dp
            // start padding applies.
            Modifier textPadding = androidx.compose.foundation.layout.m_2.m(emptyModifier, z2.h_2.l(12), 0.0F, 0.0F, 0.0F, 14, null);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment.getStart(), composer, 0);
            int columnKeyHash = v0.j_2.a(composer, 0);
            y_2 columnLocals = composer.G();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, textPadding);
            Function0<ComposeUiNode> columnFactory = uiNode.getConstructor();
            if (!(composer.w() instanceof v0.f_2)) {
                v0.j_2.c();
            }
            composer.t();
            if (composer.n()) {
                composer.E(columnFactory);
            } else {
                composer.I();
            }
            v0.m_2 columnUpdater = e4_2.a(composer);
            e4_2.b(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
            e4_2.b(columnUpdater, columnLocals, uiNode.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setColumnKeyHash = uiNode.getSetCompositeKeyHash();
            if (columnUpdater.n() || !Intrinsics.areEqual(columnUpdater.f(), columnKeyHash)) {
                columnUpdater.K(columnKeyHash);
                columnUpdater.k(columnKeyHash, setColumnKeyHash);
            }
            e4_2.b(columnUpdater, columnModifier, uiNode.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Title line at 15 sp, medium weight; 200064 carries the static flags for the color,
            // size and weight arguments.
            s1_2.b(item.getTitle(), null, w1_2.b.f(), TextUnitKt.getSp(15), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 200064, 0, 131026);
            // Detail line at 13 sp in the muted theme color, with default weight.
            s1_2.b(item.getDetail(), null, SpacingKt.getMutedColor(), TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3072, 0, 131058);
            // The first Q closes the text column and the second closes the row; they close in the
            // reverse order of the two t() calls.
            composer.Q();
            composer.Q();
            if (p_2.J()) {
                p_2.R();
            }
        }
        // The restart lambda is registered only when y() returns a scope.
        y2_2 scope = composer.y();
        if (scope != null) {
            // Captures item, color and the caller's original changed flags, so a re-run receives
            // the same arguments as the first call.
            final class FeatureRowRestart extends kotlin.jvm.internal.Lambda implements ug.p_2 {
                FeatureRowRestart() {
                    super(2);
                }

                public final void invoke(v0.m_2 restartComposer, int force) {
                    // ORs 1 into the original flags and passes them through m2_2.a before
                    // re-entering showFeature.
                    NovedadesKt.showFeature(item, color, restartComposer, m2_2.a(changed | 1));
                }

                @Override
                public Object n(Object first, Object second) {
                    invoke((v0.m_2) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new FeatureRowRestart());
        }
    }

    /**
     * Screen root: a column of two cards, spaced 12 dp apart, under 6 dp of top padding.
     */
    public static final void novedadesScreen(v0.m_2 parent, final int changed) {
        v0.m_2 composer = parent.r(-1485825049);
        // The function takes no arguments of its own, so it can skip only when no flags are set at
        // all and the composer allows skipping.
        if (changed == 0 && composer.u()) {
            composer.B();
        } else {
            if (p_2.J()) {
                p_2.S(-1485825049, changed, -1, "com.valnovia.valnovia.nueva.ui.screens.Novedades (Novedades.kt:74)");
            }
            // The Android Context from LocalContext is needed only to build DeviceInfo inside the
            // remembered block.
            Context context = (Context) composer.m(AndroidCompositionLocals_androidKt.getLocalContext());
            // Premium status is read once and remembered across recompositions
            composer.T(-2016865841);
            Object remembered = composer.f();
            // The empty sentinel means this slot has never been filled, which happens only on the
            // first composition of this group.
            if (remembered == v0.m_2.a.a()) {
                // Any premium level other than 0 counts as premium. Because the value is remembered,
                // a change is not reflected until this remembered slot is discarded.
                remembered = new DeviceInfo(context).getPremiumLevel() != 0;
                composer.K(remembered);
            }
            final boolean isPremium = (Boolean) remembered;
            composer.J();
            Arrangement.HorizontalOrVertical spacedBy = a0.b_2.a.l(z2.h_2.l(12));
            // Mask 13 (bits 0, 2 and 3) leaves start, end and bottom at their defaults, so only
            // the 6-dp top padding takes effect.
            Modifier topPadding = androidx.compose.foundation.layout.m_2.m(Modifier.Companion, 0.0F, z2.h_2.l(6), 0.0F, 0.0F, 13, null);
            // spacedBy(12) places 12 dp between the cards; the flag 6 marks the arrangement as
            // static.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacedBy, Alignment.Companion.getStart(), composer, 6);
            int columnKeyHash = v0.j_2.a(composer, 0);
            y_2 columnLocals = composer.G();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, topPadding);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnFactory = uiNode.getConstructor();
            // Same node-emission steps as in featureRow, here for the outer column of the screen.
            if (!(composer.w() instanceof v0.f_2)) {
                v0.j_2.c();
            }
            composer.t();
            if (composer.n()) {
                composer.E(columnFactory);
            } else {
                composer.I();
            }
            v0.m_2 columnUpdater = e4_2.a(composer);
            e4_2.b(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
            e4_2.b(columnUpdater, columnLocals, uiNode.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setColumnKeyHash = uiNode.getSetCompositeKeyHash();
            if (columnUpdater.n() || !Intrinsics.areEqual(columnUpdater.f(), columnKeyHash)) {
                columnUpdater.K(columnKeyHash);
                columnUpdater.k(columnKeyHash, setColumnKeyHash);
            }
            e4_2.b(columnUpdater, columnModifier, uiNode.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The first card always shows the shared content from NovedadesComposables. The premium
            // card follows it, 12 apart because of spacedBy.
            card(y1_2.d(4280953386L), NovedadesComposables.INSTANCE.getContent(), composer, 54);
            // Body of the premium card: a header row, a status row, then one row per download
            // feature, all emitted straight into the card's column.
            final class PremiumCardContent extends kotlin.jvm.internal.Lambda implements ug.p_2 {
                PremiumCardContent() {
                    super(2);
                }

                public final void invoke(v0.m_2 content, int contentChanged) {
                    // Skips when the flags masked with 0xb equal exactly 2 and the composer allows
                    // skipping; a set force bit (1) or any other flag combination forces a redraw.
                    if ((contentChanged & 0xb) == 2 && content.u()) {
                        content.B();
                    } else {
                        if (p_2.J()) {
                            // Uses the same key, -1727349383, that is passed to d1.c_2.d when this
                            // lambda is wrapped.
                            p_2.S(-1727349383, contentChanged, -1,
                                    "com.valnovia.valnovia.nueva.ui.screens.Novedades.<anonymous>.<anonymous> (Novedades.kt:83)");
                        }
                        Alignment.Companion alignment = Alignment.Companion;
                        Alignment.Vertical centerVertical = alignment.getCenterVertically();
                        Modifier.Companion emptyModifier = Modifier.Companion;
                        a0.b_2 arrangement = a0.b_2.a;
                        // The header row centres vertically, so the 22-dp star lines up with the
                        // 17-sp title.
                        MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(arrangement.d(), centerVertical, content, 48);
                        int headerKeyHash = v0.j_2.a(content, 0);
                        y_2 headerLocals = content.G();
                        Modifier headerModifier = ComposedModifierKt.materializeModifier(content, emptyModifier);
                        ComposeUiNode.Companion node = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> headerFactory = node.getConstructor();
                        if (!(content.w() instanceof v0.f_2)) {
                            v0.j_2.c();
                        }
                        content.t();
                        if (content.n()) {
                            content.E(headerFactory);
                        } else {
                            content.I();
                        }
                        v0.m_2 headerUpdater = e4_2.a(content);
                        e4_2.b(headerUpdater, headerPolicy, node.getSetMeasurePolicy());
                        e4_2.b(headerUpdater, headerLocals, node.getSetResolvedCompositionLocals());
                        Function2<ComposeUiNode, Integer, Unit> setHeaderKeyHash = node.getSetCompositeKeyHash();
                        if (headerUpdater.n() || !Intrinsics.areEqual(headerUpdater.f(), headerKeyHash)) {
                            headerUpdater.K(headerKeyHash);
                            headerUpdater.k(headerKeyHash, setHeaderKeyHash);
                        }
                        e4_2.b(headerUpdater, headerModifier, node.getSetModifier());
                        RowScopeInstance headerScope = RowScopeInstance.INSTANCE;
                        Icons.Filled icons = Icons.Filled.INSTANCE;
                        ImageVector premiumIcon = StarKt.getStar(icons);
                        long accent = SpacingKt.getAccentColor();
                        // The 22-dp star is tinted with the accent color; 432 marks the
                        // description, modifier and tint as static.
                        b0_2.b(premiumIcon, null, androidx.compose.foundation.layout.p_2.n(emptyModifier, z2.h_2.l(22)), accent, content, 432, 0);
                        long titleColor = w1_2.b.f();
                        long titleSize = TextUnitKt.getSp(17);
                        FontWeight titleWeight = FontWeight.Companion.getBold();
                        // Bold 17-sp header text with an 8-dp start gap from the star.
                        s1_2.b("Novedades para usuarios premium",
                                androidx.compose.foundation.layout.m_2.m(emptyModifier, z2.h_2.l(8), 0.0F, 0.0F, 0.0F, 14, null),
                                titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, content, 200118, 0,
                                131024);
                        content.Q();
                        Alignment.Vertical statusAlignment = alignment.getCenterVertically();
                        float top = z2.h_2.l(2);
                        float spacing = 6;
                        // Mask 5 (bits 0 and 2) leaves start and end at their defaults, so the
                        // padding is 2 dp above and 6 dp below the status row.
                        Modifier statusPadding = androidx.compose.foundation.layout.m_2.m(emptyModifier, 0.0F, top, 0.0F, z2.h_2.l(spacing), 5,
                                null);
                        // Local copy of the remembered flag captured by the enclosing screen; it
                        // does not change while this lambda runs.
                        boolean premium = isPremium;
                        MeasurePolicy statusPolicy = RowKt.rowMeasurePolicy(arrangement.d(), statusAlignment, content, 48);
                        int statusKeyHash = v0.j_2.a(content, 0);
                        y_2 statusLocals = content.G();
                        Modifier statusModifier = ComposedModifierKt.materializeModifier(content, statusPadding);
                        Function0<ComposeUiNode> statusFactory = node.getConstructor();
                        if (!(content.w() instanceof v0.f_2)) {
                            v0.j_2.c();
                        }
                        content.t();
                        if (content.n()) {
                            content.E(statusFactory);
                        } else {
                            content.I();
                        }
                        v0.m_2 statusUpdater = e4_2.a(content);
                        e4_2.b(statusUpdater, statusPolicy, node.getSetMeasurePolicy());
                        e4_2.b(statusUpdater, statusLocals, node.getSetResolvedCompositionLocals());
                        Function2<ComposeUiNode, Integer, Unit> setStatusKeyHash = node.getSetCompositeKeyHash();
                        if (statusUpdater.n() || !Intrinsics.areEqual(statusUpdater.f(), statusKeyHash)) {
                            statusUpdater.K(statusKeyHash);
                            statusUpdater.k(statusKeyHash, setStatusKeyHash);
                        }
                        e4_2.b(statusUpdater, statusModifier, node.getSetModifier());
                        // Premium users see a check icon and everyone else sees a lock.
                        ImageVector statusIcon = premium ? CheckCircleKt.getCheckCircle(icons) : LockKt.getLock(icons);
                        // The premium case uses the same fixed color for the icon and the text,
                        // and the other case uses the muted theme color for both.
                        long iconColor = premium ? y1_2.d(4282831721L) : SpacingKt.getMutedColor();
                        b0_2.b(statusIcon, null, androidx.compose.foundation.layout.p_2.n(emptyModifier, z2.h_2.l(16)), iconColor, content, 432, 0);
                        // Only the message text changes with premium status; the download rows
                        // below are drawn either way.
                        String status = premium ? "Eres premium: ya puedes usar todo esto." : "Solo para usuarios premium.";
                        long statusColor = premium ? y1_2.d(4282831721L) : SpacingKt.getMutedColor();
                        long statusSize = TextUnitKt.getSp(13);
                        // The status text keeps the same gap from its 16-dp icon as the 6 dp of
                        // bottom padding, because both use spacing.
                        s1_2.b(status,
                                androidx.compose.foundation.layout.m_2.m(emptyModifier, z2.h_2.l(spacing), 0.0F, 0.0F, 0.0F, 14, null),
                                statusColor, statusSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, content, 3120, 0,
                                131056);
                        content.Q();
                        // Each download feature is drawn with the accent color and flags 0, so
                        // showFeature compares every argument itself.
                        Iterator iterator = NovedadesKt.getDownloadFeatures().iterator();
                        while (iterator.hasNext()) {
                            NovedadesKt.showFeature((NewsItem) iterator.next(), SpacingKt.getAccentColor(), content, 0);
                        }
                        if (p_2.J()) {
                            p_2.R();
                        }
                    }
                }

                @Override
                public Object n(Object first, Object second) {
                    invoke((v0.m_2) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The flag 48 marks only the wrapped content as static, so the accent border is
            // compared at runtime; the first card passes 54, which also marks its fixed border
            // color static.
            card(SpacingKt.getAccentColor(), d1.c_2.d(-1727349383, true, new PremiumCardContent(), composer, 54), composer, 48);
            // Closes the outer column after both cards have been emitted.
            composer.Q();
            if (p_2.J()) {
                p_2.R();
            }
        }
        y2_2 scope = composer.y();
        if (scope != null) {
            // Captures only the original flags, because the screen has no arguments to replay.
            final class ScreenRestart extends kotlin.jvm.internal.Lambda implements ug.p_2 {
                ScreenRestart() {
                    super(2);
                }

                public final void invoke(v0.m_2 restartComposer, int force) {
                    NovedadesKt.novedadesScreen(restartComposer, m2_2.a(changed | 1));
                }

                @Override
                public Object n(Object first, Object second) {
                    invoke((v0.m_2) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new ScreenRestart());
        }
    }

    /**
     * Bordered card: a full-width focusable surface with 8-dp rounded corners, the theme card
     * background, a 1-dp border in borderColor, and a 16-dp-padded column of content spaced 12 dp
     * apart.
     */
    private static final void card(final long borderColor, final ug.p_2 content, v0.m_2 parent, final int changed) {
        int dirty;
        v0.m_2 composer = parent.r(-1655725380);
        // borderColor uses slot bits 0xe and content uses 0x70; content is checked with l rather
        // than i because it is an object, not a long.
        if ((changed & 0xe) == 0) {
            dirty = (composer.i(borderColor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.l(content) ? 32 : 16;
        }
        // Same skip rule as featureRow: both slots unchanged (2 | 16 = 18) and the composer allows
        // skipping.
        if ((dirty & 0x5b) == 18 && composer.u()) {
            composer.B();
        } else {
            if (p_2.J()) {
                p_2.S(-1655725380, dirty, -1, "com.valnovia.valnovia.nueva.ui.screens.Tarjeta (Novedades.kt:103)");
            }
            // Mask 1 leaves the fraction at its default; this modifier is the start of the chain.
            Modifier filled = androidx.compose.foundation.layout.p_2.h(Modifier.Companion, 0.0F, 1, null);
            float cornerRadius = 8;
            // The focus highlight uses the same 8-dp rounded shape as the background and border,
            // so all three share one outline.
            Modifier focusHighlight = FocoTvKt.withFocusHighlight(filled, g0.g_2.c(z2.h_2.l(cornerRadius)));
            // Marking the card focusable lets remote-control focus land on it; the background is
            // then painted in the card color within the rounded shape.
            Modifier modifier = androidx.compose.foundation.b_2.c(FocusableKt.focusable(focusHighlight, true, null), SpacingKt.getCardColor(), g0.g_2.c(z2.h_2.l(cornerRadius)));
            // The 1-dp border is drawn in the caller's color, which is the only visual difference
            // between the two cards.
            Modifier modifier2 = v.e_2.f(modifier, z2.h_2.l(1), borderColor, g0.g_2.c(z2.h_2.l(cornerRadius)));
            // Padding comes last in the chain, so it insets the content 16 dp inside the
            // background and border instead of around them.
            Modifier modifier3 = androidx.compose.foundation.layout.m_2.i(modifier2, z2.h_2.l(16));
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(a0.b_2.a.l(z2.h_2.l(12)), Alignment.Companion.getStart(), composer, 6);
            int columnKeyHash = v0.j_2.a(composer, 0);
            y_2 columnLocals = composer.G();
            Modifier modifier4 = ComposedModifierKt.materializeModifier(composer, modifier3);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnFactory = uiNode.getConstructor();
            if (!(composer.w() instanceof v0.f_2)) {
                v0.j_2.c();
            }
            composer.t();
            if (composer.n()) {
                composer.E(columnFactory);
            } else {
                composer.I();
            }
            v0.m_2 columnUpdater = e4_2.a(composer);
            e4_2.b(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
            e4_2.b(columnUpdater, columnLocals, uiNode.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setColumnKeyHash = uiNode.getSetCompositeKeyHash();
            if (columnUpdater.n() || !Intrinsics.areEqual(columnUpdater.f(), columnKeyHash)) {
                columnUpdater.K(columnKeyHash);
                columnUpdater.k(columnKeyHash, setColumnKeyHash);
            }
            e4_2.b(columnUpdater, modifier4, uiNode.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Moves content's bits 4–6 down into the lambda's slot 0; for example, the 48 passed
            // by the screen gives 48 >> 3 & 0xe = 6, which marks it static inside the lambda.
            content.n(composer, dirty >> 3 & 0xe);
            composer.Q();
            if (p_2.J()) {
                p_2.R();
            }
        }
        y2_2 scope = composer.y();
        if (scope != null) {
            // Captures borderColor, content and the original flags so that a re-run can rebuild
            // the card without its parent.
            final class CardRestart extends kotlin.jvm.internal.Lambda implements ug.p_2 {
                CardRestart() {
                    super(2);
                }

                public final void invoke(v0.m_2 restartComposer, int force) {
                    NovedadesKt.showCard(borderColor, content, restartComposer, m2_2.a(changed | 1));
                }

                @Override
                public Object n(Object first, Object second) {
                    invoke((v0.m_2) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new CardRestart());
        }
    }

    /**
     * Returns the same list built at class initialisation on every call.
     */
    public static final List getFeatures() {
        return features;
    }

    /**
     * Returns the same four-item list that the premium card iterates.
     */
    public static final List getDownloadFeatures() {
        return downloadFeatures;
    }
}
