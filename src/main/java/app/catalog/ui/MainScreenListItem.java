/*
 * Three-argument composable used as a lazy list item. It adds a Spacer whose size comes from the
 * navigation-bar insets through navigationBarsPadding.
 */
package app.catalog.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;

import kotlin.Unit;

import ug.q_2;

import v0.p_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MainScreenListItem extends Lambda implements q_2 {
    public static final MainScreenListItem INSTANCE = new MainScreenListItem();

    MainScreenListItem() {
        super(3);
    }

    public final void content(b0.c_2 item, v0.m_2 composer, int i) {
        // A null item receiver throws before anything is drawn.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Mask 81 ignores bit 4, so i=20 gives 16 just as i=16 does, and either may skip when
        // composer.u() is true. An i of 17 gives 17 and draws.
        if ((i & 81) == 16 && composer.u()) {
            composer.B();
            return;
        }
        if (p_2.J()) {
            p_2.S(-548017980, i, -1, "com.valnovia.valnovia.nueva.ui.screens.ComposableSingletons$MainScreenKt.lambda-6.<anonymous> (MainScreen.kt:275)");
        }
        SpacerKt.Spacer(WindowInsetsPadding_androidKt.navigationBarsPadding(Modifier.Companion), composer, 0);
        if (p_2.J()) {
            p_2.R();
        }
    }

    @Override
    public Object g(Object lazyItemScope, Object composer, Object num) {
        content((b0.c_2) lazyItemScope, (v0.m_2) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }
}
