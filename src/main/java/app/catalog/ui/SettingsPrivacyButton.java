/*
 * Three-argument outlined-button content that draws the text "Opciones de privacidad". It is
 * stored as privacyButton in SettingsComposables under -1775805530.
 */
package app.catalog.ui;

import a0.q0_2;

import kotlin.Unit;

import graphics.canvas.w1_2;

import s0.s1_2;

import ug.q_2;

import v0.p_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SettingsPrivacyButton extends Lambda implements q_2 {
    public static final SettingsPrivacyButton INSTANCE = new SettingsPrivacyButton();

    SettingsPrivacyButton() {
        super(3);
    }

    public final void content(q0_2 OutlinedButton, v0.m_2 composer, int i) {
        Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
        // Skips only when i & 81 equals 16 and composer.u() is true. An i of 17 gives 17 and
        // draws.
        if ((i & 81) == 16 && composer.u()) {
            composer.B();
            return;
        }
        if (p_2.J()) {
            p_2.S(-1775805530, i, -1, "com.valnovia.valnovia.nueva.ui.screens.ComposableSingletons$SettingsScreenKt.lambda-1.<anonymous> (SettingsScreen.kt:123)");
        }
        // Same call as in SettingsCatalogButton with only the string changed, so both buttons keep
        // matching text arguments.
        s1_2.b("Opciones de privacidad", null, w1_2.b.f(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
        if (p_2.J()) {
            p_2.R();
        }
    }

    @Override
    public Object g(Object rowScope, Object composer, Object num) {
        content((q0_2) rowScope, (v0.m_2) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }
}
