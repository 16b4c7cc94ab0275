/*
 * Provides the text and icon content for the video player's ad prompt, retry and back controls.
 * Seven singleton lambdas are each wrapped once by d1.c_2.b into a public static field, and a
 * getter on the shared instance returns each field. Three-argument contents receive a q0_2 scope
 * checked under the name "$this$TextButton", while two-argument ones receive only the composer and
 * change bits. Every content follows the same path: a bridge unboxes the arguments, and the draw
 * method either returns early through composer.B() or emits one label or icon inside optional
 * p_2.S/p_2.R tracing.
 */
package app.ui.components;

import androidx.compose.ui.text.font.FontWeight;
import a0.q0_2;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import kotlin.Unit;
import graphics.canvas.w1_2;
import s0.b0_2;
import s0.s1_2;
import app.ui.theme.SpacingKt;
import ug.q_2;
import v0.m_2;
import v0.p_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.unit.TextUnitKt;

// Composable content lambdas used by the video player screen
public final class VideoPlayerComposables {
    public static final VideoPlayerComposables instance = new VideoPlayerComposables();

    /**
     * Each key passed to d1.c_2.b here equals the key its content passes to p_2.S, which pairs the
     * field with its lambda.
     */
    public static q_2 watchAdButton = d1.c_2.b(1145649444, false, WatchAdButtonContent.instance);

    public static q_2 skipAdButton = d1.c_2.b(1391457318, false, SkipAdButtonContent.instance);

    /**
     * watchAdText and watchAdButton show the same "Ver anuncio" label; the button form takes a
     * scope and sets the accent color, while this one uses defaults.
     */
    public static ug.p_2 watchAdText = d1.c_2.b(1082717227, false, WatchAdTextContent.instance);

    public static ug.p_2 adDescriptionText = d1.c_2.b(1205621164, false, AdDescriptionContent.instance);

    public static q_2 retryButton = d1.c_2.b(1690262734, false, RetryButtonContent.instance);

    public static ug.p_2 backButton = d1.c_2.b(-72379303, false, BackButtonContent.instance);

    public static q_2 adFreeHourButton = d1.c_2.b(-1058117327, false, AdFreeHourButtonContent.instance);

    /**
     * Getters read the static field on each call, so callers see any reassignment of that field.
     */
    public final q_2 getWatchAdButton() {
        return watchAdButton;
    }

    public final q_2 getSkipAdButton() {
        return skipAdButton;
    }

    public final ug.p_2 getWatchAdText() {
        return watchAdText;
    }

    public final ug.p_2 getAdDescriptionText() {
        return adDescriptionText;
    }

    public final q_2 getRetryButton() {
        return retryButton;
    }

    public final ug.p_2 getBackButton() {
        return backButton;
    }

    public final q_2 getAdFreeHourButton() {
        return adFreeHourButton;
    }

    static final class WatchAdButtonContent extends Lambda implements q_2 {
        public static final WatchAdButtonContent instance = new WatchAdButtonContent();

        WatchAdButtonContent() {
            // The 3 passed to Lambda is the arity, which the g bridge honors; two-argument
            // contents pass 2 and bridge through n.
            super(3);
        }

        public final void drawWatchAdButton(q0_2 buttonScope, m_2 composer, int changed) {
            Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
            // Nothing changed and the composer allows skipping
            if ((changed & 0x51) == 16 && composer.u()) {
                composer.B();
                return;
            }
            if (p_2.J()) {
                p_2.S(1145649444, changed, -1, "com.valnovia.valnovia.nueva.ui.components.ComposableSingletons$VideoPlayerKt.lambda-1.<anonymous> (VideoPlayer.kt:236)");
            }
            // SpacingKt.getAccentColor() fills the third argument, and the last number is 131066
            // where the default-colored labels pass 131070.
            s1_2.b("Ver anuncio", null, SpacingKt.getAccentColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
            if (p_2.J()) {
                p_2.R();
            }
        }

        @Override
        public Object g(Object p1, Object p2, Object p3) {
            drawWatchAdButton((q0_2) p1, (m_2) p2, ((Number) p3).intValue());
            return Unit.INSTANCE;
        }
    }

    static final class SkipAdButtonContent extends Lambda implements q_2 {
        public static final SkipAdButtonContent instance = new SkipAdButtonContent();

        SkipAdButtonContent() {
            super(3);
        }

        public final void drawSkipAdButton(q0_2 buttonScope, m_2 composer, int changed) {
            Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
            if ((changed & 0x51) == 16 && composer.u()) {
                composer.B();
                return;
            }
            if (p_2.J()) {
                p_2.S(1391457318, changed, -1, "com.valnovia.valnovia.nueva.ui.components.ComposableSingletons$VideoPlayerKt.lambda-2.<anonymous> (VideoPlayer.kt:239)");
            }
            // Unlike the watch-ad button beside it, this label keeps the default color 0L.
            s1_2.b("Ahora no", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            if (p_2.J()) {
                p_2.R();
            }
        }

        @Override
        public Object g(Object p1, Object p2, Object p3) {
            // Any argument type other than a Number fails the cast, and a wider value such as a
            // Long is truncated by intValue.
            drawSkipAdButton((q0_2) p1, (m_2) p2, ((Number) p3).intValue());
            return Unit.INSTANCE;
        }
    }

    static final class WatchAdTextContent extends Lambda implements ug.p_2 {
        public static final WatchAdTextContent instance = new WatchAdTextContent();

        WatchAdTextContent() {
            super(2);
        }

        public final void drawWatchAdText(m_2 composer, int changed) {
            // Two-argument contents test bits 0, 1 and 3 (0xB): changed = 2 or 6 may skip, while
            // changed = 3 or 10 always draws.
            if ((changed & 0xB) == 2 && composer.u()) {
                composer.B();
                return;
            }
            if (p_2.J()) {
                p_2.S(1082717227, changed, -1, "com.valnovia.valnovia.nueva.ui.components.ComposableSingletons$VideoPlayerKt.lambda-3.<anonymous> (VideoPlayer.kt:215)");
            }
            s1_2.b("Ver anuncio", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            if (p_2.J()) {
                p_2.R();
            }
        }

        @Override
        public Object n(Object p1, Object p2) {
            drawWatchAdText((m_2) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }
    }

    static final class AdDescriptionContent extends Lambda implements ug.p_2 {
        public static final AdDescriptionContent instance = new AdDescriptionContent();

        AdDescriptionContent() {
            super(2);
        }

        public final void drawAdDescriptionText(m_2 composer, int changed) {
            if ((changed & 0xB) == 2 && composer.u()) {
                composer.B();
                return;
            }
            if (p_2.J()) {
                p_2.S(1205621164, changed, -1, "com.valnovia.valnovia.nueva.ui.components.ComposableSingletons$VideoPlayerKt.lambda-4.<anonymous> (VideoPlayer.kt:216)");
            }
            // The sentence is a fixed literal; the one-hour figure in it is not read from any
            // value in this code.
            s1_2.b("Al ver un anuncio completo obtendrás 1 hora sin anuncios en la app. ¿Deseas continuar?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            if (p_2.J()) {
                p_2.R();
            }
        }

        @Override
        public Object n(Object p1, Object p2) {
            drawAdDescriptionText((m_2) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }
    }

    static final class RetryButtonContent extends Lambda implements q_2 {
        public static final RetryButtonContent instance = new RetryButtonContent();

        RetryButtonContent() {
            super(3);
        }

        public final void drawRetryButton(q0_2 buttonScope, m_2 composer, int changed) {
            // The scope is only null-checked and is not used in drawing.
            Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
            if ((changed & 0x51) == 16 && composer.u()) {
                composer.B();
                return;
            }
            if (p_2.J()) {
                p_2.S(1690262734, changed, -1, "com.valnovia.valnovia.nueva.ui.components.ComposableSingletons$VideoPlayerKt.lambda-5.<anonymous> (VideoPlayer.kt:395)");
            }
            // Uses the same accent-colored form as the watch-ad button, with the retry label.
            s1_2.b("Reintentar", null, SpacingKt.getAccentColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
            if (p_2.J()) {
                p_2.R();
            }
        }

        @Override
        public Object g(Object p1, Object p2, Object p3) {
            drawRetryButton((q0_2) p1, (m_2) p2, ((Number) p3).intValue());
            return Unit.INSTANCE;
        }
    }

    static final class BackButtonContent extends Lambda implements ug.p_2 {
        public static final BackButtonContent instance = new BackButtonContent();

        BackButtonContent() {
            super(2);
        }

        public final void drawBackButton(m_2 composer, int changed) {
            if ((changed & 0xB) == 2 && composer.u()) {
                composer.B();
                return;
            }
            if (p_2.J()) {
                p_2.S(-72379303, changed, -1, "com.valnovia.valnovia.nueva.ui.components.ComposableSingletons$VideoPlayerKt.lambda-6.<anonymous> (VideoPlayer.kt:411)");
            }
            // Unlike the common back icon, this one passes w1_2.b.f() as the fourth argument, the
            // same value FocoTvKt uses for the focused outline. It also passes 3120 and 4 in place
            // of 48 and 12.
            b0_2.b(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Volver", null, w1_2.b.f(), composer, 3120, 4);
            if (p_2.J()) {
                p_2.R();
            }
        }

        @Override
        public Object n(Object p1, Object p2) {
            drawBackButton((m_2) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }
    }

    static final class AdFreeHourButtonContent extends Lambda implements q_2 {
        public static final AdFreeHourButtonContent instance = new AdFreeHourButtonContent();

        AdFreeHourButtonContent() {
            super(3);
        }

        public final void drawAdFreeHourButton(q0_2 buttonScope, m_2 composer, int changed) {
            Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
            if ((changed & 0x51) == 16 && composer.u()) {
                composer.B();
                return;
            }
            if (p_2.J()) {
                p_2.S(-1058117327, changed, -1, "com.valnovia.valnovia.nueva.ui.components.ComposableSingletons$VideoPlayerKt.lambda-7.<anonymous> (VideoPlayer.kt:422)");
            }
            // The color, a 13 sp size and bold weight are read into locals and passed in the
            // third, fourth and sixth positions. Both trailing numbers, 199686 and 131026, differ
            // from those of the plain labels.
            long accentColorValue = SpacingKt.getAccentColor();
            FontWeight bold = FontWeight.Companion.getBold();
            long fontSize = TextUnitKt.getSp(13);
            s1_2.b("1 h sin anuncios", null, accentColorValue, fontSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            if (p_2.J()) {
                p_2.R();
            }
        }

        @Override
        public Object g(Object p1, Object p2, Object p3) {
            // Returns Unit.INSTANCE, as every bridge here does, since the draw methods return
            // void.
            drawAdFreeHourButton((q0_2) p1, (m_2) p2, ((Number) p3).intValue());
            return Unit.INSTANCE;
        }
    }
}
