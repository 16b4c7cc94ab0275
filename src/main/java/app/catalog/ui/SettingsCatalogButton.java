/*
 * Three-argument outlined-button content that draws the text "Cambiar catálogo", passing
 * w1_2.b.f() as the third argument. It is stored as catalogButton in SettingsComposables.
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

final class SettingsCatalogButton extends Lambda implements q_2 {
    public static final SettingsCatalogButton INSTANCE = new SettingsCatalogButton();

    SettingsCatalogButton() {
        super(3);
    }

    public final void content(q0_2 OutlinedButton, v0.m_2 composer, int i) {
        // A null receiver throws before any drawing.
        Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
        // With mask 81, i=16 may skip when composer.u() is true. An i of 18 also gives 16, because
        // bit 2 lies outside the mask.
        if ((i & 81) == 16 && composer.u()) {
            composer.B();
            return;
        }
        if (p_2.J()) {
            p_2.S(-1374446175, i, -1, "com.valnovia.valnovia.nueva.ui.screens.ComposableSingletons$SettingsScreenKt.lambda-2.<anonymous> (SettingsScreen.kt:142)");
        }
        // The flags 390 and 131066 are the same as in SettingsPrivacyButton's text call.
        s1_2.b("Cambiar catálogo", null, w1_2.b.f(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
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
