/*
 * Supplies three pieces of composable content: a retry label, an empty body and a back-arrow icon.
 * Each is a stateless singleton lambda that d1.c_2.b wraps once into a public static field, and
 * the getters on the shared instance return those fields. When a lambda is invoked, its g or n
 * bridge unboxes the arguments and calls a typed draw method. That method may return early through
 * composer.B(); otherwise it does its work between p_2.S and p_2.R whenever p_2.J() is true.
 */
package app.ui.components;

import a0.q0_2;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import kotlin.Unit;
import s0.b0_2;
import s0.s1_2;
import ug.q_2;
import v0.m_2;
import v0.p_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Composable content lambdas shared by the common UI components
public final class CommonComposables {
    public static final CommonComposables instance = new CommonComposables();

    /**
     * The first argument to d1.c_2.b equals the key that the matching content passes to p_2.S, so
     * the two must change together.
     */
    public static q_2 retryButton = d1.c_2.b(-1742268547, false, RetryButtonContent.instance);

    public static ug.p_2 emptyContent = d1.c_2.b(916312766, false, EmptyContent.instance);

    public static ug.p_2 backButton = d1.c_2.b(-33312886, false, BackButtonContent.instance);

    public final q_2 getRetryButton() {
        return retryButton;
    }

    public final ug.p_2 getEmptyContent() {
        return emptyContent;
    }

    public final ug.p_2 getBackButton() {
        return backButton;
    }

    static final class RetryButtonContent extends Lambda implements q_2 {
        public static final RetryButtonContent instance = new RetryButtonContent();

        RetryButtonContent() {
            // The 3 passed to Lambda is the arity, which matches the three-argument g bridge
            // below.
            super(3);
        }

        public final void drawRetryButton(q0_2 buttonScope, m_2 composer, int changed) {
            Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
            // Nothing changed and the composer allows skipping
            if ((changed & 0x51) == 16 && composer.u()) {
                composer.B();
                return;
            }
            if (p_2.J()) {
                p_2.S(-1742268547, changed, -1, "com.valnovia.valnovia.nueva.ui.components.ComposableSingletons$CommonKt.lambda-1.<anonymous> (Common.kt:127)");
            }
            // Passes the fixed label "Reintentar" with every other argument left at 0, null or
            // false.
            s1_2.b("Reintentar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            if (p_2.J()) {
                p_2.R();
            }
        }

        @Override
        public Object g(Object p1, Object p2, Object p3) {
            // Arguments of any other type fail these casts, and the third may be any Number, which
            // intValue truncates.
            drawRetryButton((q0_2) p1, (m_2) p2, ((Number) p3).intValue());
            return Unit.INSTANCE;
        }
    }

    static final class EmptyContent extends Lambda implements ug.p_2 {
        public static final EmptyContent instance = new EmptyContent();

        EmptyContent() {
            super(2);
        }

        public final void drawEmptyContent(m_2 composer, int changed) {
            // Two-argument contents test bits 0, 1 and 3 (0xB): changed = 2 may skip, while
            // changed = 3 always draws.
            if ((changed & 0xB) == 2 && composer.u()) {
                composer.B();
                return;
            }
            if (p_2.J()) {
                p_2.S(916312766, changed, -1, "com.valnovia.valnovia.nueva.ui.components.ComposableSingletons$CommonKt.lambda-2.<anonymous> (Common.kt:134)");
            }
            if (p_2.J()) {
                p_2.R();
            }
        }

        @Override
        public Object n(Object p1, Object p2) {
            drawEmptyContent((m_2) p1, ((Number) p2).intValue());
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
                p_2.S(-33312886, changed, -1, "com.valnovia.valnovia.nueva.ui.components.ComposableSingletons$CommonKt.lambda-3.<anonymous> (Common.kt:138)");
            }
            // Passes the auto-mirrored back arrow and "Volver" with 0L in the fourth position,
            // where the video player's version passes a color.
            b0_2.b(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Volver", null, 0L, composer, 48, 12);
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
}
