/*
 * Compose UI for offline downloads: DownloadButton is the control on a detail screen, DownloadIcon
 * is a compact icon variant, DownloadsScreen lists cached downloads, and DownloadOptions is the
 * confirmation dialog all three share. Each reads DescargaManager.instance: canDownload gates what
 * is shown, init is called once from a keyed slot, and getCache() is looked up by content id on
 * every pass. The Descarga whose dialog is open sits in a per-composable MutableState; writing a
 * Descarga into it makes DownloadOptions draw, and writing null hides it. New downloads go through
 * rememberIniciar, which on Android 13 and later may request POST_NOTIFICATIONS first and park the
 * start action until the result arrives.
 */
package app.downloads;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import a0.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import a0.RowScope;
import a0.RowScopeInstance;

import app.nav.AppNavigator;
import app.ui.components.ContextExtKt;
import app.ui.components.FocoTvKt;
import app.ui.theme.AppColorsKt;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.content.ContextCompat;

import b0.LazyDslKt;
import compose.Fn;

import d1.ComposableLambda;
import d1.ComposableLambdaKt;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.text.StringsKt;

import g0.RoundedCornerShape;
import g0.RoundedCornerShapeKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.comparisons.ComparisonsKt;

import graphics.canvas.Color;
import graphics.canvas.ColorKt;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.CloudOffKt;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.DoneKt;
import androidx.compose.material.icons.filled.DownloadForOfflineKt;
import androidx.compose.material.icons.filled.ErrorKt;
import androidx.compose.material.icons.filled.PauseKt;
import androidx.compose.material.icons.filled.PauseCircleKt;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.material.icons.filled.ScheduleKt;

import s0.ButtonKt;
import s0.IconButtonKt;
import s0.IconKt;
import s0.ProgressIndicatorKt;
import s0.ScaffoldKt;
import s0.TextKt;

import androidx.compose.ui.graphics.vector.ImageVector;

import ug.Function0;
import ug.Function1;
import ug.Function2;
import ug.Function3;
import ug.Function4;

import v0.Applier;
import v0.ComposablesKt;
import v0.Composer;
import v0.ComposerKt;
import v0.CompositionLocalMap;
import v0.MutableState;
import v0.RecomposeScopeImplKt;
import v0.ScopeUpdateScope;
import v0.SnapshotStateKt;
import v0.Updater;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import z2.Dp;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Holds only static functions and no fields. All per-call state, such as the selected Descarga and
 * the pending start action, lives in MutableState objects created inside each composable and
 * captured by the local lambda classes declared there.
 */
public abstract class DescargasUiKt {
    /**
     * Button with a white icon and a white label, used for every action of DownloadButton.
     * modifier falls back to Modifier.Companion when bit 4 of i2 is set.
     */
    private static final void OutlinedButton(ImageVector icon, String label, Modifier modifier, Function0 onClick, Composer composer, int i, int i2) {
        // $dirty starts from the caller's flags and gives each parameter a three-bit slot: icon
        // 0xe, label 0x70, modifier 0x380 and onClick 0x1c00. A slot that is already non-zero in i
        // is kept. Otherwise it is filled from the 4/2, 32/16, 256/128 or 2048/1024 choices below.
        // i2 has one bit per parameter, in the same order, marking that parameter as defaulted.
        int $dirty = i;
        Composer $composer = composer.r(1224590394);
        if ((i2 & 1) != 0) {
            $dirty = i | 6;
        } else if ((i & 0xe) == 0) {
            $dirty = ($composer.S(icon) ? 4 : 2) | i;
        }
        if ((i2 & 2) != 0) {
            $dirty |= 0x30;
        } else if ((i & 0x70) == 0) {
            $dirty |= $composer.S(label) ? 32 : 16;
        }
        // The raw i2 bit is kept in modifierDefault, so the switch to Modifier.Companion happens
        // only inside the branch that builds the button. The restart lambda then captures
        // modifier2 as it was resolved there.
        int modifierDefault = i2 & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
            modifier2 = modifier;
        } else if ((i & 0x380) == 0) {
            modifier2 = modifier;
            $dirty |= $composer.S(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        if ((i2 & 8) != 0) {
            $dirty |= 0xc00;
        } else if ((i & 0x1c00) == 0) {
            $dirty |= $composer.l(onClick) ? 2048 : 1024;
        }
        // 0x16db selects bit 0 plus the low bits of the four slots. 1170 (0x492) is the result
        // when every check above took its second value: 2 + 16 + 128 + 1024 = 1170. Only that
        // exact pattern, together with $composer.u() returning true, sends control to
        // $composer.B() instead of building the button.
        if (($dirty & 0x16db) == 1170 && $composer.u()) {
            $composer.B();
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.J()) {
                ComposerKt.S(1224590394, $dirty, -1, "com.valnovia.valnovia.nueva.descargas.BotonContorno (DescargasUi.kt:205)");
            }
            // A single corner value of 4, passed through Dp.l, feeds two places: the shape handed
            // to ButtonKt.b, and a second identical shape given to FocoTvKt.focoTv. Because of
            // this, the focus decoration and the button share the same rounding.
            float cornerRadius = 4;
            RoundedCornerShape shape = RoundedCornerShapeKt.c(Dp.l(cornerRadius));
            // This is the row content of the button: the icon, then the label pushed aside by the
            // value 8 through m_2.m, both in the Color.b.f() color. It captures icon and label
            // from the enclosing call, so each pass carries the arguments of that pass.
            final class ButtonContent extends Lambda implements Function3 {
                ButtonContent() {
                    super(3);
                }

                public final void invoke(RowScope $this$OutlinedButton, Composer composer2, int changed) {
                    Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
                    // The check uses 0x51 because this three-argument lambda's changed flags hold
                    // bit 0 plus the RowScope and Composer slots. 16 is the only pattern that lets
                    // u() decide whether B() is called instead of drawing the icon and text.
                    if ((changed & 0x51) == 16 && composer2.u()) {
                        composer2.B();
                    } else {
                        if (ComposerKt.J()) {
                            ComposerKt.S(564117128, changed, -1,
                                    "com.valnovia.valnovia.nueva.descargas.BotonContorno.<anonymous> (DescargasUi.kt:207)");
                        }
                        ImageVector buttonIcon = icon;
                        Color.Companion colorCompanion = Color.b;
                        IconKt.b(buttonIcon, null, null, colorCompanion.f(), composer2, 3120, 4);
                        long white = colorCompanion.f();
                        // m_2.m is given 8 for the first edge and 14 as its flag argument, so the
                        // remaining three edge values are the zeros passed in alongside.
                        Modifier textModifier = androidx.compose.foundation.layout.m_2.m(Modifier.Companion, Dp.l(8), 0.0F, 0.0F, 0.0F, 14, null);
                        TextKt.b(label, textModifier, white, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2,
                                432, 0, 131064);
                        if (ComposerKt.J()) {
                            ComposerKt.R();
                        }
                    }
                }

                @Override
                public Object g(Object o2, Object o3, Object o4) {
                    invoke((RowScope) o2, (Composer) o3, ((Number) o4).intValue());
                    return Unit.INSTANCE;
                }
            }
            // onClick is the first argument of ButtonKt.b, so $dirty >> 9 & 0xe moves its slot
            // from bits 10-12 down to bits 1-3; for example, 1024 >> 9 = 2. 0x30000000 sets bits
            // 28 and 29, which is the slot of the tenth argument, where the ButtonContent lambda
            // is passed.
            ButtonKt.b(onClick, androidx.compose.foundation.layout.p_2.i(FocoTvKt.focoTv(modifier2, RoundedCornerShapeKt.c(Dp.l(cornerRadius))), Dp.l(48)),
                    false, shape, null, null, null, null, null, ComposableLambdaKt.d(564117128, true, new ButtonContent(), $composer, 54), $composer,
                    $dirty >> 9 & 0xe | 0x30000000, 500);
            if (ComposerKt.J()) {
                ComposerKt.R();
            }
        }
        // This block runs on both the skipped and the drawn path. When $composer.y() returns a
        // scope, a lambda is registered that calls OutlinedButton again through
        // outlinedButtonEntry. It passes the same arguments, i | 1 through RecomposeScopeImplKt.a,
        // and the original i2.
        ScopeUpdateScope scope = $composer.y();
        if (scope != null) {
            // modifier2 is reassigned above, so Java cannot capture it in a local class. modifier3
            // is its effectively final copy, and it holds the Modifier.Companion default when that
            // applied.
            Modifier modifier3 = modifier2;
            final class RestartOutlinedButton extends Lambda implements Function2 {
                RestartOutlinedButton() {
                    super(2);
                }

                public final void invoke(Composer composer2, int changed) {
                    DescargasUiKt.outlinedButtonEntry(icon, label, modifier3, onClick, composer2, RecomposeScopeImplKt.a(i | 1), i2);
                }

                @Override
                public Object n(Object o2, Object o3) {
                    invoke((Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new RestartOutlinedButton());
        }
    }

    /**
     * Download control for one content id on a detail screen. It checks canDownload, then reads
     * the cached Descarga for contentId. Depending on its status, it draws either a pause/resume
     * plus cancel row or one full-width button, followed by a progress bar and a status line when
     * a Descarga exists. seriesContentId is the only String that is not null-checked, and it is
     * used only by the start function; titulo and poster also reach only the start function.
     */
    public static final void DownloadButton(String contentId, String seriesContentId, String titulo, String poster, Modifier modifier, Composer composer, int i, int i2) {
        // The slot layout is the same as OutlinedButton's, extended to five parameters: contentId
        // 0xe, seriesContentId 0x70, titulo 0x380, poster 0x1c00 and modifier 0xe000. Bits 1, 2,
        // 4, 8 and 16 of i2 mark each parameter as defaulted.
        int $dirty = i;
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(titulo, "titulo");
        Intrinsics.checkNotNullParameter(poster, "poster");
        Composer $composer = composer.r(-594715451);
        if ((i2 & 1) != 0) {
            $dirty = i | 6;
        } else if ((i & 0xe) == 0) {
            $dirty = ($composer.S(contentId) ? 4 : 2) | i;
        }
        if ((i2 & 2) != 0) {
            $dirty |= 0x30;
        } else if ((i & 0x70) == 0) {
            $dirty |= $composer.S(seriesContentId) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            $dirty |= 0x180;
        } else if ((i & 0x380) == 0) {
            $dirty |= $composer.S(titulo) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            $dirty |= 0xc00;
        } else if ((i & 0x1c00) == 0) {
            $dirty |= $composer.S(poster) ? 2048 : 1024;
        }
        int modifierDefault = i2 & 0x10;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 0x6000;
            modifier2 = modifier;
        } else if ((0xe000 & i) == 0) {
            modifier2 = modifier;
            $dirty |= $composer.S(modifier) ? 16384 : 8192;
        } else {
            modifier2 = modifier;
        }
        // This widens the 1170 test of OutlinedButton by a fifth slot. 0xb6db masks the five slots
        // plus bit 0, and 9362 is 2 + 16 + 128 + 1024 + 8192, so every parameter must have taken
        // its second value.
        if ((0xb6db & $dirty) == 9362 && $composer.u()) {
            $composer.B();
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.J()) {
                ComposerKt.S(-594715451, $dirty, -1, "com.valnovia.valnovia.nueva.descargas.BotonDescarga (DescargasUi.kt:146)");
            }
            // ctx comes from LocalContext. It is the one Context shared by canDownload, init,
            // pause and resume here, and by the start function that rememberIniciar builds.
            Context ctx = (Context) $composer.m(AndroidCompositionLocals_androidKt.getLocalContext());
            $composer.T(-303156508);
            // canDownload is called only when f() returns the Composer.a.a() marker, and its
            // result is then handed to K. On any other pass the Boolean returned by f() is reused,
            // so a later change in canDownload's answer is not read again by this branch.
            Object allowedValue = $composer.f();
            Composer.Companion composerCompanion = Composer.a;
            if (allowedValue == composerCompanion.a()) {
                allowedValue = DescargaManager.instance.canDownload(ctx);
                $composer.K(allowedValue);
            }
            boolean allowed = (Boolean) allowedValue;
            $composer.J();
            // Nothing is shown when downloads are not available
            if (!allowed) {
                if (ComposerKt.J()) {
                    ComposerKt.R();
                }
                // The disabled path ends the trace and registers its own restart lambda before
                // returning early. As a result, init, rememberIniciar, the cache lookup and
                // DownloadOptions are not reached while allowed is false.
                ScopeUpdateScope scope = $composer.y();
                if (scope != null) {
                    Modifier modifier3 = modifier2;
                    final class RestartWhenDisabled extends Lambda implements Function2 {
                        RestartWhenDisabled() {
                            super(2);
                        }

                        public final void invoke(Composer composer2, int changed) {
                            DescargasUiKt.DownloadButton(contentId, seriesContentId, titulo, poster, modifier3, composer2, RecomposeScopeImplKt.a(i | 1), i2);
                        }

                        @Override
                        public Object n(Object o2, Object o3) {
                            invoke((Composer) o2, ((Number) o3).intValue());
                            return Unit.INSTANCE;
                        }
                    }
                    scope.a(new RestartWhenDisabled());
                }
                return;
            }
            // init sits behind its own marker check, placed after the allowed gate. From this
            // composable it is only reached for users for whom canDownload returned true.
            $composer.T(-303156453);
            if ($composer.f() == composerCompanion.a()) {
                DescargaManager.instance.init(ctx);
                $composer.K(Unit.INSTANCE);
            }
            $composer.J();
            // rememberIniciar is called on every pass that gets past the gate. The function it
            // returns is invoked only from MainClick, and only when the cache holds no Descarga
            // for contentId.
            Function4 startDownload = rememberIniciar($composer, 0);
            // This is a plain map lookup by contentId, and it is null when nothing has been
            // started for this content. Every branch below, and each click lambda, uses this same
            // captured value rather than looking it up again.
            Descarga descarga = (Descarga) DescargaManager.instance.getCache().get(contentId);
            $composer.T(-303156323);
            // infoState holds the Descarga whose options dialog is open, or null. It is created
            // with SnapshotStateKt.j(null, ...). It is written only through setDownloadInfo:
            // ClearInfo writes null, while ShowOptions and MainClick write the current descarga.
            Object stateValue = $composer.f();
            if (stateValue == composerCompanion.a()) {
                stateValue = SnapshotStateKt.j(null, null, 2, null);
                $composer.K(stateValue);
            }
            MutableState infoState = (MutableState) stateValue;
            $composer.J();
            // Reading info before calling DownloadOptions makes the dialog follow infoState. A
            // non-null value makes DownloadOptions build the dialog; null makes it return straight
            // after its null check.
            Descarga info = getDownloadInfo(infoState);
            $composer.T(-303156249);
            Object dismissValue = $composer.f();
            if (dismissValue == composerCompanion.a()) {
                // ClearInfo writes null into infoState. It is stored once under the marker check
                // and passed to DownloadOptions as onDismiss, so dismissing the dialog clears the
                // selection that opened it.
                final class ClearInfo extends Lambda implements Function0 {
                    ClearInfo() {
                        super(0);
                    }

                    public final void invoke() {
                        DescargasUiKt.setDownloadInfo(infoState, null);
                    }

                    @Override
                    public Object c() {
                        invoke();
                        return Unit.INSTANCE;
                    }
                }
                dismissValue = new ClearInfo();
                $composer.K(dismissValue);
            }
            Function0 onDismiss = (Function0) dismissValue;
            $composer.J();
            // The flag value 48 (0x30) fills DownloadOptions' onDismiss slot. That makes its (i &
            // 0x70) == 0 test false, so DownloadOptions does not run l(onDismiss) on the stable
            // ClearInfo instance.
            DownloadOptions(info, onDismiss, $composer, 48);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            Alignment.Horizontal start = alignmentCompanion.getStart();
            int columnChanged = ($dirty >> 12 & 0xe) >> 3;
            // The outer column stacks three things: the action row or main button, then the
            // optional progress bar, then the status text. Only this column receives the caller's
            // modifier2; the inner row and buttons start from Modifier.Companion.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, $composer, columnChanged & 0xe | columnChanged & 0x70);
            int keyHash = ComposablesKt.a($composer, 0);
            CompositionLocalMap localMap = $composer.G();
            MutableState infoState2 = infoState;
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifier2);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
            // This sets up the column node. When $composer.n() is true, E receives the
            // getConstructor() factory; otherwise I() is called. Then the measure policy, the
            // composition locals, the key hash and the materialized modifier are written through
            // Updater in that order. The key hash is written only when n() is true or the stored
            // value differs from keyHash.
            if (!($composer.w() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer.t();
            if ($composer.n()) {
                $composer.E(factory);
            } else {
                $composer.I();
            }
            Composer updater = Updater.a($composer);
            Updater.b(updater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.b(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2<ComposeUiNode, Integer, Unit> setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.n() || !Intrinsics.areEqual(updater.f(), keyHash)) {
                updater.K(keyHash);
                updater.k(keyHash, setKeyHash);
            }
            Updater.b(updater, materialized, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            DownloadStatus status;
            // status is null when the cache has no entry. That null case falls into the
            // single-button branch below, together with COMPLETA and ERROR.
            if (descarga != null) {
                status = descarga.getStatus();
            } else {
                status = null;
            }
            Descarga shownDescarga;
            // Queued, downloading or paused: pause/resume and cancel buttons side by side
            if (status != null && status != DownloadStatus.COMPLETA && status != DownloadStatus.ERROR) {
                $composer.T(-797493491);
                // The row places the two buttons with the value 8 between them and top alignment.
                // Both buttons are given RowScope.b with 1.0F on Modifier.Companion.
                Arrangement.HorizontalOrVertical rowArrangement = a0.b_2.a.l(Dp.l(8));
                Modifier.Companion modifierCompanion = Modifier.Companion;
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, alignmentCompanion.getTop(), $composer, 6);
                int rowKeyHash = ComposablesKt.a($composer, 0);
                CompositionLocalMap rowLocalMap = $composer.G();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer, modifierCompanion);
                kotlin.jvm.functions.Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
                if (!($composer.w() instanceof Applier)) {
                    ComposablesKt.c();
                }
                $composer.t();
                if ($composer.n()) {
                    $composer.E(rowFactory);
                } else {
                    $composer.I();
                }
                Composer rowUpdater = Updater.a($composer);
                Updater.b(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
                Updater.b(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2<ComposeUiNode, Integer, Unit> setRowKeyHash = nodeCompanion.getSetCompositeKeyHash();
                if (rowUpdater.n() || !Intrinsics.areEqual(rowUpdater.f(), rowKeyHash)) {
                    rowUpdater.K(rowKeyHash);
                    rowUpdater.k(rowKeyHash, setRowKeyHash);
                }
                Updater.b(rowUpdater, rowMaterialized, nodeCompanion.getSetModifier());
                RowScopeInstance rowScope = RowScopeInstance.a;
                // paused is decided from the status cached on this pass. EN_COLA and DESCARGANDO
                // both give false, which shows PauseCircle with 'Pausar'. PAUSADA gives true,
                // which shows PlayArrow with 'Reanudar'.
                boolean paused;
                if (descarga.getStatus() == DownloadStatus.PAUSADA) {
                    paused = true;
                } else {
                    paused = false;
                }
                Icons.Filled icons = Icons.Filled.INSTANCE;
                ImageVector pauseIcon = paused ? PlayArrowKt.getPlayArrow(icons) : PauseCircleKt.getPauseCircle(icons);
                String pauseLabel = paused ? "Reanudar" : "Pausar";
                Modifier pauseModifier = RowScope.b(rowScope, modifierCompanion, 1.0F, false, 2, null);
                // PauseResumeClick captures resumeOnClick, so a click acts on the status seen when
                // the button was built. It calls resume(ctx, contentId) if that status was
                // PAUSADA, and pause(ctx, contentId) for EN_COLA or DESCARGANDO.
                boolean resumeOnClick = paused;
                final class PauseResumeClick extends Lambda implements Function0 {
                    PauseResumeClick() {
                        super(0);
                    }

                    public final void invoke() {
                        if (resumeOnClick) {
                            DescargaManager.instance.resume(ctx, contentId);
                        } else {
                            DescargaManager.instance.pause(ctx, contentId);
                        }
                    }

                    @Override
                    public Object c() {
                        invoke();
                        return Unit.INSTANCE;
                    }
                }
                PauseResumeClick pauseResumeClick = new PauseResumeClick();
                MutableState infoState3 = infoState2;
                // OutlinedButton receives 0 for both flag words here, so all four of its parameter
                // checks run and none of its parameters count as defaulted.
                OutlinedButton(pauseIcon, pauseLabel, pauseModifier, pauseResumeClick, $composer, 0, 0);
                // The second button is labelled 'Cancelar' but does not stop anything itself.
                // ShowOptions writes descarga into infoState, which opens DownloadOptions, and the
                // delete action is offered there.
                ImageVector closeIcon = CloseKt.getClose(Icons.Filled.INSTANCE);
                Modifier cancelModifier = RowScope.b(rowScope, modifierCompanion, 1.0F, false, 2, null);
                $composer.T(-1428107389);
                // ShowOptions is rebuilt whenever S(descarga) is true or the slot holds the
                // marker. This way the stored lambda always writes the Descarga of the current
                // pass rather than one captured on an earlier pass.
                boolean descargaChanged = $composer.S(descarga);
                Object cancelValue = $composer.f();
                if (descargaChanged || cancelValue == composerCompanion.a()) {
                    final class ShowOptions extends Lambda implements Function0 {
                        ShowOptions() {
                            super(0);
                        }

                        public final void invoke() {
                            DescargasUiKt.setDownloadInfo(infoState3, descarga);
                        }

                        @Override
                        public Object c() {
                            invoke();
                            return Unit.INSTANCE;
                        }
                    }
                    cancelValue = new ShowOptions();
                    $composer.K(cancelValue);
                }
                Function0 onCancel = (Function0) cancelValue;
                $composer.J();
                // 48 sets the label slot 0x30, so OutlinedButton does not run S on the constant
                // 'Cancelar'. The first button passes 0 and has its label checked, because
                // 'Pausar' and 'Reanudar' alternate.
                OutlinedButton(closeIcon, "Cancelar", cancelModifier, onCancel, $composer, 48, 0);
                $composer.Q();
                $composer.J();
                shownDescarga = descarga;
            } else {
                MutableState infoState4 = infoState2;
                $composer.T(-797494256);
                // This branch covers three cases: no Descarga, COMPLETA and ERROR. Delete is the
                // icon only for COMPLETA; the null and ERROR cases both use DownloadForOffline.
                ImageVector mainIcon = (descarga != null ? descarga.getStatus() : null) == DownloadStatus.COMPLETA ? DeleteKt.getDelete(Icons.Filled.INSTANCE) : DownloadForOfflineKt.getDownloadForOffline(Icons.Filled.INSTANCE);
                DownloadStatus labelStatus;
                if (descarga != null) {
                    labelStatus = descarga.getStatus();
                } else {
                    labelStatus = null;
                }
                // The label follows the status: null gives 'Descargar' and ERROR gives 'Reintentar
                // descarga'. Any other non-null status gives 'Eliminar descarga', and in this
                // branch that other status can only be COMPLETA.
                String mainLabel = labelStatus != null ? labelStatus != DownloadStatus.ERROR ? "Eliminar descarga" : "Reintentar descarga" : "Descargar";
                Modifier fullWidth = androidx.compose.foundation.layout.p_2.h(Modifier.Companion, 0.0F, 1, null);
                shownDescarga = descarga;
                // The click follows the label. COMPLETA opens the options dialog by writing
                // descarga into infoState. ERROR calls resume(ctx, contentId). With no Descarga,
                // all four arguments go to the start function, which may first ask for the
                // notification permission.
                final class MainClick extends Lambda implements Function0 {
                    MainClick() {
                        super(0);
                    }

                    public final void invoke() {
                        Descarga current = descarga;
                        DownloadStatus clickStatus;
                        if (current != null) {
                            clickStatus = current.getStatus();
                        } else {
                            clickStatus = null;
                        }
                        if (clickStatus != null) {
                            if (clickStatus != DownloadStatus.ERROR) {
                                DescargasUiKt.setDownloadInfo(infoState4, descarga);
                            } else {
                                DescargaManager.instance.resume(ctx, contentId);
                            }
                        } else {
                            startDownload.k(contentId, seriesContentId, titulo, poster);
                        }
                    }

                    @Override
                    public Object c() {
                        invoke();
                        return Unit.INSTANCE;
                    }
                }
                // 384 is 0x180, the modifier slot, so OutlinedButton skips its S check on
                // fullWidth. The label and onClick slots are left at 0 and are still checked.
                OutlinedButton(mainIcon, mainLabel, fullWidth, new MainClick(), $composer, 384, 0);
                $composer.J();
            }
            // The progress bar and status line depend only on whether a Descarga exists, not on
            // which button branch ran above.
            $composer.T(-303154704);
            if (shownDescarga != null) {
                $composer.T(-797492818);
                // The bar needs both DESCARGANDO and a positive total. describeState applies the
                // same totalBytes > 0 condition, so with a total of 0 the bar is left out and the
                // text reads 'Descargando…' without sizes.
                if (shownDescarga.getStatus() == DownloadStatus.DESCARGANDO && shownDescarga.getTotalBytes() > 0L) {
                    long progressColor = AppColorsKt.getAccent();
                    long trackColor = AppColorsKt.getSurface();
                    Modifier progressModifier = androidx.compose.foundation.layout.m_2.m(androidx.compose.foundation.layout.p_2.h(Modifier.Companion,
                            0.0F, 1, null), 0.0F, Dp.l(8), 0.0F, 0.0F, 13, null);
                    $composer.T(-797492685);
                    boolean changed = $composer.S(shownDescarga);
                    Object progressValue = $composer.f();
                    if (changed || progressValue == composerCompanion.a()) {
                        Descarga progressDescarga = shownDescarga;
                        // Progress turns the percentage into a 0..1 fraction; for example,
                        // getProgress() of 37 gives 37 / 100f = 0.37. It is rebuilt when
                        // S(shownDescarga) is true, so it reads from the Descarga of the current
                        // pass.
                        final class Progress extends Lambda implements Function0 {
                            Progress() {
                                super(0);
                            }

                            @Override
                            public final Float c() {
                                return progressDescarga.getProgress() / 100.0F;
                            }
                        }
                        progressValue = new Progress();
                        $composer.K(progressValue);
                    }
                    Function0 progress = (Function0) progressValue;
                    $composer.J();
                    ProgressIndicatorKt.c(progress, progressModifier, progressColor, trackColor, 0, 0.0F, null, $composer, 48, 112);
                }
                $composer.J();
                // Under the buttons, the status line from describeState is shown at 13 sp. ERROR
                // uses the fixed literal color from ColorKt.d, and every other status uses the
                // theme's secondary text color.
                String stateText = describeState(shownDescarga);
                long textColor = shownDescarga.getStatus() == DownloadStatus.ERROR ? ColorKt.d(4294929259L) : AppColorsKt.getTextSecondary();
                long textSize = TextUnitKt.getSp(13);
                TextKt.b(stateText, androidx.compose.foundation.layout.m_2.m(Modifier.Companion, 0.0F, Dp.l(6), 0.0F, 0.0F, 13, null),
                        textColor, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3120, 0, 131056);
            }
            $composer.J();
            $composer.Q();
            if (ComposerKt.J()) {
                ComposerKt.R();
            }
        }
        // This restart is registered on both the skipped and the drawn path. The disabled path
        // registers its own identical lambda, because it returns before reaching this point.
        ScopeUpdateScope scope = $composer.y();
        if (scope != null) {
            Modifier modifier3 = modifier2;
            final class RestartDownloadButton extends Lambda implements Function2 {
                RestartDownloadButton() {
                    super(2);
                }

                public final void invoke(Composer composer2, int changed) {
                    DescargasUiKt.DownloadButton(contentId, seriesContentId, titulo, poster, modifier3, composer2, RecomposeScopeImplKt.a(i | 1), i2);
                }

                @Override
                public Object n(Object o2, Object o3) {
                    invoke((Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new RestartDownloadButton());
        }
    }

    /**
     * This is DownloadButton's writer for infoState. DownloadsScreen and DownloadIcon each keep
     * their own pair of functions that do the same getValue/setValue work.
     */
    private static final void assignDownloadInfo(MutableState info, Descarga descarga) {
        info.setValue(descarga);
    }

    /**
     * This is DownloadButton's reader for infoState, and it returns null while no dialog is open.
     */
    private static final Descarga getDownloadInfo(MutableState info) {
        return (Descarga) info.getValue();
    }

    /**
     * Shows the full list of cached downloads in a scaffold with a back bar. The offline flag is
     * forced to false when bit 2 of i2 marks it as defaulted. When offline is true, only COMPLETA
     * entries are listed, a banner is shown, the title reads 'Modo offline' and back finishes the
     * hosting Activity instead of calling nav.back().
     */
    public static final void DownloadsScreen(AppNavigator nav, boolean offline, Composer composer, int i, int i2) {
        Intrinsics.checkNotNullParameter(nav, "nav");
        Composer $composer = composer.r(-960924380);
        if ((i2 & 2) != 0) {
            offline = false;
        }
        if (ComposerKt.J()) {
            ComposerKt.S(-960924380, i, -1, "com.valnovia.valnovia.nueva.descargas.DescargasScreen (DescargasUi.kt:256)");
        }
        Context ctx = (Context) $composer.m(AndroidCompositionLocals_androidKt.getLocalContext());
        // Unlike DownloadButton and DownloadIcon, this screen calls init before checking
        // canDownload, so init runs even for users who cannot download.
        $composer.T(-1263575252);
        Object initValue = $composer.f();
        Composer.Companion composerCompanion = Composer.a;
        if (initValue == composerCompanion.a()) {
            DescargaManager.instance.init(ctx);
            $composer.K(Unit.INSTANCE);
        }
        $composer.J();
        $composer.T(-1263575197);
        // A false allowed does not hide the screen. Inside ScreenContent it only swaps the list
        // body for the premium notice; the top bar and the offline banner still appear.
        Object allowedValue = $composer.f();
        if (allowedValue == composerCompanion.a()) {
            allowedValue = DescargaManager.instance.canDownload(ctx);
            $composer.K(allowedValue);
        }
        boolean allowed = (Boolean) allowedValue;
        $composer.J();
        $composer.T(-1263575136);
        Object stateValue = $composer.f();
        if (stateValue == composerCompanion.a()) {
            stateValue = SnapshotStateKt.j(null, null, 2, null);
            $composer.K(stateValue);
        }
        MutableState infoState = (MutableState) stateValue;
        $composer.J();
        // The same dialog wiring as DownloadButton, but through DownloadsScreen$lambda$15 and
        // updateDownloadInfoEntry. Here the value comes from whatever writes infoState inside
        // DownloadListContent.
        Descarga info = DownloadsScreen$lambda$15(infoState);
        $composer.T(-1263575062);
        Object dismissValue = $composer.f();
        if (dismissValue == composerCompanion.a()) {
            final class ClearInfo extends Lambda implements Function0 {
                ClearInfo() {
                    super(0);
                }

                public final void invoke() {
                    DescargasUiKt.updateDownloadInfoEntry(infoState, null);
                }

                @Override
                public Object c() {
                    invoke();
                    return Unit.INSTANCE;
                }
            }
            dismissValue = new ClearInfo();
            $composer.K(dismissValue);
        }
        Function0 onDismiss = (Function0) dismissValue;
        $composer.J();
        DownloadOptions(info, onDismiss, $composer, 48);
        // The list is rebuilt from getCache().values() each time this method runs; nothing derived
        // from it is kept in state.
        Iterable all = DescargaManager.instance.getCache().values();
        Collection filtered = new ArrayList<>();
        Iterator iterator = all.iterator();
        // Offline mode lists only finished downloads
        while (iterator.hasNext()) {
            Object item = iterator.next();
            Descarga candidate = (Descarga) item;
            boolean keep = true;
            // When offline is false, every entry is kept, including EN_COLA, DESCARGANDO, PAUSADA
            // and ERROR ones.
            if (offline && candidate.getStatus() != DownloadStatus.COMPLETA) {
                keep = false;
            }
            if (keep) {
                filtered.add(item);
            }
        }
        // Newest first
        List sorted = CollectionsKt.sortedWith(filtered, new Comparator() {
            @Override
            public final int compare(Object o2, Object o3) {
                // The arguments are swapped (o3 before o2), which makes the order descending by
                // getCreated: created 200 is placed before 100. sortedWith is a stable sort, so
                // equal values keep the order in which the cache iterated them.
                return ComparisonsKt.compareValues(((Descarga) o3).getCreated(), ((Descarga) o2).getCreated());
            }
        });
        // findActivity can return null. In that case FinishActivity does nothing, and the offline
        // banner leaves out its button.
        Activity activity = ContextExtKt.findActivity(ctx);
        final class FinishActivity extends Lambda implements Function0 {
            FinishActivity() {
                super(0);
            }

            public final void invoke() {
                Activity current = activity;
                if (current != null) {
                    current.finish();
                }
            }

            @Override
            public Object c() {
                invoke();
                return Unit.INSTANCE;
            }
        }
        // This is a bound reference to nav.back(), and it is the back action used when offline is
        // false.
        final class NavigateBack extends FunctionReferenceImpl implements Function0 {
            NavigateBack(Object receiver) {
                super(0, receiver, AppNavigator.class, "back", "back()V", 0);
            }

            @Override
            public Object c() {
                invoke();
                return Unit.INSTANCE;
            }

            public final void invoke() {
                ((AppNavigator) this.receiver).back();
            }
        }
        // The back action is chosen once per pass from offline. It goes to BackTopBar through
        // onBack, the copy captured by TopBar.
        Function0 backAction = offline ? new FinishActivity() : new NavigateBack(nav);
        long background = Color.b.a();
        boolean offlineMode = offline;
        Function0 onBack = backAction;
        final class TopBar extends Lambda implements Function2 {
            TopBar() {
                super(2);
            }

            public final void invoke(Composer composer2, int changed) {
                if ((changed & 0xb) == 2 && composer2.u()) {
                    composer2.B();
                } else {
                    if (ComposerKt.J()) {
                        ComposerKt.S(1546217440, changed, -1,
                                "com.valnovia.valnovia.nueva.descargas.DescargasScreen.<anonymous> (DescargasUi.kt:269)");
                    }
                    // BackTopBar gets the title for the mode and the back action; 4 is passed in
                    // its last flag position.
                    app.ui.components.CommonKt.BackTopBar(offlineMode ? "Modo offline" : "Mis descargas", onBack, null, composer2, 0, 4);
                    if (ComposerKt.J()) {
                        ComposerKt.R();
                    }
                }
            }

            @Override
            public Object n(Object o2, Object o3) {
                invoke((Composer) o2, ((Number) o3).intValue());
                return Unit.INSTANCE;
            }
        }
        ComposableLambda topBar = ComposableLambdaKt.d(1546217440, true, new TopBar(), $composer, 54);
        // This is the scaffold's content. It applies the PaddingValues pad to a column, then draws
        // the optional banner and exactly one body. The captured values (offlineMode, allowed,
        // sorted, activity, nav, ctx and infoState) are copied into locals at the start.
        final class ScreenContent extends Lambda implements Function3 {
            ScreenContent() {
                super(3);
            }

            public final void invoke(PaddingValues pad, Composer composer2, int changed) {
                Intrinsics.checkNotNullParameter(pad, "pad");
                // pad is the only parameter here with its own slot check. 0x5b adds pad's bits to
                // the 0xb test used by the two-argument lambdas, and 18 is the value at which u()
                // is consulted.
                if ((changed & 0xe) == 0) {
                    changed |= composer2.S(pad) ? 4 : 2;
                }
                if ((changed & 0x5b) == 18 && composer2.u()) {
                    composer2.B();
                } else {
                    if (ComposerKt.J()) {
                        ComposerKt.S(-324102219, changed, -1,
                                "com.valnovia.valnovia.nueva.descargas.DescargasScreen.<anonymous> (DescargasUi.kt:270)");
                    }
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier paddedModifier = androidx.compose.foundation.layout.m_2.h(modifierCompanion, pad);
                    boolean showOfflineBanner = offlineMode;
                    boolean downloadsAllowed = allowed;
                    List list = sorted;
                    Activity screenActivity = activity;
                    AppNavigator navigator = nav;
                    Context context = ctx;
                    MutableState state = infoState;
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical top = arrangement.getTop();
                    Alignment.Companion alignmentCompanion = Alignment.Companion;
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignmentCompanion.getStart(), composer2, 0);
                    int keyHash = ComposablesKt.a(composer2, 0);
                    CompositionLocalMap localMap = composer2.G();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer2, paddedModifier);
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    kotlin.jvm.functions.Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
                    if (!(composer2.w() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    composer2.t();
                    if (composer2.n()) {
                        composer2.E(factory);
                    } else {
                        composer2.I();
                    }
                    Composer updater = Updater.a(composer2);
                    Updater.b(updater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                    Updater.b(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2<ComposeUiNode, Integer, Unit> setKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    if (updater.n() || !Intrinsics.areEqual(updater.f(), keyHash)) {
                        updater.K(keyHash);
                        updater.k(keyHash, setKeyHash);
                    }
                    Updater.b(updater, materialized, nodeCompanion.getSetModifier());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    composer2.T(331778761);
                    // The banner test comes before the allowed test, so in offline mode the banner
                    // appears above the premium notice as well as above the list.
                    if (showOfflineBanner) {
                        Modifier bannerBackground = androidx.compose.foundation.b_2.d(androidx.compose.foundation.layout.p_2.h(modifierCompanion, 0.0F,
                                1, null), AppColorsKt.getSurface(), null, 2, null);
                        float horizontalPadding = Dp.l(16);
                        float spacing = 12;
                        Modifier bannerModifier = androidx.compose.foundation.layout.m_2.j(bannerBackground, horizontalPadding, Dp.l(spacing));
                        Alignment.Vertical centerVertically = alignmentCompanion.getCenterVertically();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(a0.b_2.a.l(Dp.l(spacing)), centerVertically, composer2, 54);
                        int rowKeyHash = ComposablesKt.a(composer2, 0);
                        CompositionLocalMap rowLocalMap = composer2.G();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer2, bannerModifier);
                        kotlin.jvm.functions.Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
                        if (!(composer2.w() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        composer2.t();
                        if (composer2.n()) {
                            composer2.E(rowFactory);
                        } else {
                            composer2.I();
                        }
                        Composer rowUpdater = Updater.a(composer2);
                        Updater.b(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
                        Updater.b(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                        kotlin.jvm.functions.Function2<ComposeUiNode, Integer, Unit> setRowKeyHash = nodeCompanion.getSetCompositeKeyHash();
                        if (rowUpdater.n() || !Intrinsics.areEqual(rowUpdater.f(), rowKeyHash)) {
                            rowUpdater.K(rowKeyHash);
                            rowUpdater.k(rowKeyHash, setRowKeyHash);
                        }
                        Updater.b(rowUpdater, rowMaterialized, nodeCompanion.getSetModifier());
                        RowScopeInstance rowScope = RowScopeInstance.a;
                        IconKt.b(CloudOffKt.getCloudOff(Icons.Filled.INSTANCE), null, null, AppColorsKt.getAccent(), composer2, 48, 4);
                        long white = Color.b.f();
                        long textSize = TextUnitKt.getSp(14);
                        TextKt.b("Sin conexi\u00f3n a internet. Puedes ver tus pel\u00edculas y cap\u00edtulos descargados.",
                                RowScope.b(rowScope, modifierCompanion, 1.0F, false, 2, null), white, textSize, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer2, 3462, 0, 131056);
                        composer2.T(331779365);
                        if (screenActivity != null) {
                            // The banner button exists only when an Activity was found, because
                            // ActivityAccessAction is constructed from it. Its label is
                            // DescargasUiSingletons.getLambda2().
                            Modifier buttonModifier = FocoTvKt.focoTv$default(modifierCompanion, null, 1, null);
                            ButtonKt.c(new ActivityAccessAction(screenActivity), buttonModifier, false, null, null, null, null, null, null,
                                    DescargasUiSingletons.INSTANCE.getLambda2(), composer2, 805306368, 508);
                        }
                        composer2.J();
                        composer2.Q();
                    }
                    composer2.J();
                    // Exactly one body is drawn: the premium notice when downloads are not
                    // allowed, an empty-state text when the filtered list is empty, and otherwise
                    // the lazy list.
                    if (!downloadsAllowed) {
                        composer2.T(331779898);
                        long textColor = AppColorsKt.getTextSecondary();
                        TextKt.b("Las descargas son exclusivas para usuarios premium.",
                                androidx.compose.foundation.layout.m_2.i(modifierCompanion, Dp.l(16)), textColor, 0L, null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 54, 0, 131064);
                        composer2.J();
                    } else if (list.isEmpty()) {
                        composer2.T(331780030);
                        // The empty text depends on the mode. Offline, it says there are no
                        // downloads on this phone. Online, it tells the user to use the Descargar
                        // button on a movie or episode.
                        String emptyText = showOfflineBanner ? "No hay descargas disponibles en este tel\u00e9fono."
                                : "A\u00fan no tienes descargas. Usa el bot\u00f3n Descargar en una pel\u00edcula o cap\u00edtulo.";
                        long textColor = AppColorsKt.getTextSecondary();
                        TextKt.b(emptyText, androidx.compose.foundation.layout.m_2.i(modifierCompanion, Dp.l(16)), textColor, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 48, 0, 131064);
                        composer2.J();
                    } else {
                        composer2.T(331780299);
                        // DownloadListContent receives the sorted list, nav, ctx and infoState,
                        // which is the same MutableState this screen reads for its DownloadOptions
                        // call. The content padding is built from the value 8.
                        LazyDslKt.a(null, null, androidx.compose.foundation.layout.m_2.c(0.0F, Dp.l(8), 1, null),
                                false, null, null, null, false, new DownloadListContent(list, navigator, context, state), composer2, 384, 251);
                        composer2.J();
                    }
                    composer2.Q();
                    if (ComposerKt.J()) {
                        ComposerKt.R();
                    }
                }
            }

            @Override
            public Object g(Object o2, Object o3, Object o4) {
                invoke((PaddingValues) o2, (Composer) o3, ((Number) o4).intValue());
                return Unit.INSTANCE;
            }
        }
        ComposableLambda content = ComposableLambdaKt.d(-324102219, true, new ScreenContent(), $composer, 54);
        // offline is reassigned when it is defaulted, so local classes cannot capture it.
        // offlineMode and offlineRestart are its effectively final copies, and the restart passes
        // the resolved value together with the original i2.
        boolean offlineRestart = offline;
        ScaffoldKt.a(null, topBar, null, null, null, 0, background, 0L, null, content, $composer, 806879280, 445);
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
        ScopeUpdateScope scope = $composer.y();
        if (scope != null) {
            final class RestartScreen extends Lambda implements Function2 {
                RestartScreen() {
                    super(2);
                }

                public final void invoke(Composer composer2, int changed) {
                    DescargasUiKt.DownloadsScreen(nav, offlineRestart, composer2, RecomposeScopeImplKt.a(i | 1), i2);
                }

                @Override
                public Object n(Object o2, Object o3) {
                    invoke((Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new RestartScreen());
        }
    }

    /**
     * This is DownloadsScreen's reader for infoState.
     */
    private static final Descarga DownloadsScreen$lambda$15(MutableState info) {
        return (Descarga) info.getValue();
    }

    /**
     * This is DownloadsScreen's writer for infoState; ClearInfo reaches it through
     * updateDownloadInfoEntry.
     */
    private static final void updateDownloadInfo(MutableState info, Descarga descarga) {
        info.setValue(descarga);
    }

    /**
     * A compact download control: an icon button whose glyph follows the cached status of
     * contentId. Its click uses the same three-way rule as DownloadButton's MainClick. It has no
     * default parameters and so no i2; every slot is filled from i alone.
     */
    public static final void DownloadIcon(String contentId, String seriesContentId, String titulo, String poster, Composer composer, int i) {
        int $dirty = i;
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(titulo, "titulo");
        Intrinsics.checkNotNullParameter(poster, "poster");
        Composer $composer = composer.r(-1849951000);
        if ((i & 0xe) == 0) {
            $dirty = ($composer.S(contentId) ? 4 : 2) | i;
        }
        if ((i & 0x70) == 0) {
            $dirty |= $composer.S(seriesContentId) ? 32 : 16;
        }
        if ((i & 0x380) == 0) {
            $dirty |= $composer.S(titulo) ? 256 : 128;
        }
        if ((i & 0x1c00) == 0) {
            $dirty |= $composer.S(poster) ? 2048 : 1024;
        }
        if (($dirty & 0x16db) == 1170 && $composer.u()) {
            $composer.B();
        } else {
            if (ComposerKt.J()) {
                ComposerKt.S(-1849951000, $dirty, -1, "com.valnovia.valnovia.nueva.descargas.IconoDescarga (DescargasUi.kt:214)");
            }
            Context ctx = (Context) $composer.m(AndroidCompositionLocals_androidKt.getLocalContext());
            $composer.T(633796539);
            Object allowedValue = $composer.f();
            Composer.Companion composerCompanion = Composer.a;
            if (allowedValue == composerCompanion.a()) {
                allowedValue = DescargaManager.instance.canDownload(ctx);
                $composer.K(allowedValue);
            }
            boolean allowed = (Boolean) allowedValue;
            $composer.J();
            // The gate and the order of steps match DownloadButton. Without canDownload nothing is
            // drawn and init is not reached, and a restart lambda is still registered before
            // returning.
            if (!allowed) {
                if (ComposerKt.J()) {
                    ComposerKt.R();
                }
                ScopeUpdateScope scope = $composer.y();
                if (scope != null) {
                    final class RestartWhenDisabled extends Lambda implements Function2 {
                        RestartWhenDisabled() {
                            super(2);
                        }

                        public final void invoke(Composer composer2, int changed) {
                            DescargasUiKt.DownloadIcon(contentId, seriesContentId, titulo, poster, composer2, RecomposeScopeImplKt.a(i | 1));
                        }

                        @Override
                        public Object n(Object o2, Object o3) {
                            invoke((Composer) o2, ((Number) o3).intValue());
                            return Unit.INSTANCE;
                        }
                    }
                    scope.a(new RestartWhenDisabled());
                }
                return;
            }
            $composer.T(633796594);
            if ($composer.f() == composerCompanion.a()) {
                DescargaManager.instance.init(ctx);
                $composer.K(Unit.INSTANCE);
            }
            $composer.J();
            Function4 startDownload = rememberIniciar($composer, 0);
            // As in DownloadButton, this is a single lookup by contentId, captured by both
            // IconClick and IconContent.
            Descarga descarga = (Descarga) DescargaManager.instance.getCache().get(contentId);
            $composer.T(633796724);
            Object stateValue = $composer.f();
            if (stateValue == composerCompanion.a()) {
                stateValue = SnapshotStateKt.j(null, null, 2, null);
                $composer.K(stateValue);
            }
            MutableState infoState = (MutableState) stateValue;
            $composer.J();
            // This dialog wiring uses readDownloadInfoIcon and storeDownloadInfoEntry on this
            // composable's own MutableState.
            Descarga info = readDownloadInfoIcon(infoState);
            $composer.T(633796798);
            Object dismissValue = $composer.f();
            if (dismissValue == composerCompanion.a()) {
                final class ClearInfo extends Lambda implements Function0 {
                    ClearInfo() {
                        super(0);
                    }

                    public final void invoke() {
                        DescargasUiKt.storeDownloadInfoEntry(infoState, null);
                    }

                    @Override
                    public Object c() {
                        invoke();
                        return Unit.INSTANCE;
                    }
                }
                dismissValue = new ClearInfo();
                $composer.K(dismissValue);
            }
            Function0 onDismiss = (Function0) dismissValue;
            $composer.J();
            DownloadOptions(info, onDismiss, $composer, 48);
            Modifier iconModifier = FocoTvKt.focoTv(Modifier.Companion, RoundedCornerShapeKt.e());
            // IconClick opens the dialog through infoState for every non-ERROR status. That
            // includes EN_COLA, DESCARGANDO and PAUSADA, which DownloadButton handles with its row
            // instead. ERROR calls resume(ctx, contentId), and a missing Descarga calls the start
            // function.
            final class IconClick extends Lambda implements Function0 {
                IconClick() {
                    super(0);
                }

                public final void invoke() {
                    Descarga current = descarga;
                    DownloadStatus status;
                    if (current != null) {
                        status = current.getStatus();
                    } else {
                        status = null;
                    }
                    if (status != null) {
                        if (status != DownloadStatus.ERROR) {
                            DescargasUiKt.storeDownloadInfoEntry(infoState, descarga);
                        } else {
                            DescargaManager.instance.resume(ctx, contentId);
                        }
                    } else {
                        startDownload.k(contentId, seriesContentId, titulo, poster);
                    }
                }

                @Override
                public Object c() {
                    invoke();
                    return Unit.INSTANCE;
                }
            }
            final class IconContent extends Lambda implements Function2 {
                IconContent() {
                    super(2);
                }

                public final void invoke(Composer composer2, int changed) {
                    if ((changed & 0xb) == 2 && composer2.u()) {
                        composer2.B();
                    } else {
                        if (ComposerKt.J()) {
                            ComposerKt.S(-85811285, changed, -1,
                                    "com.valnovia.valnovia.nueva.descargas.IconoDescarga.<anonymous> (DescargasUi.kt:230)");
                        }
                        Descarga current = descarga;
                        DownloadStatus status;
                        if (current != null) {
                            status = current.getStatus();
                        } else {
                            status = null;
                        }
                        // Each status gets a glyph with a content description. No Descarga shows
                        // DownloadForOffline 'Descargar' in the Color.b.f() color. COMPLETA shows
                        // Done and ERROR shows Error, each in a fixed literal color. EN_COLA shows
                        // Schedule and PAUSADA shows Pause, both in the theme's secondary text
                        // color.
                        if (status == null) {
                            composer2.T(-76463675);
                            IconKt.b(DownloadForOfflineKt.getDownloadForOffline(Icons.Filled.INSTANCE), "Descargar", null, Color.b.f(), composer2, 3120, 4);
                            composer2.J();
                        } else {
                            switch (status) {
                                case COMPLETA:
                                    composer2.T(-76463575);
                                    IconKt.b(DoneKt.getDone(Icons.Filled.INSTANCE), "Descargado", null, ColorKt.d(4282831721L), composer2, 3120, 4);
                                    composer2.J();
                                    break;
                                case ERROR:
                                    composer2.T(-76463467);
                                    IconKt.b(ErrorKt.getError(Icons.Filled.INSTANCE), "Error, reintentar", null, ColorKt.d(4294929259L), composer2,
                                            3120, 4);
                                    composer2.J();
                                    break;
                                case EN_COLA:
                                    composer2.T(-76463350);
                                    IconKt.b(ScheduleKt.getSchedule(Icons.Filled.INSTANCE), "En cola", null, AppColorsKt.getTextSecondary(), composer2, 48, 4);
                                    composer2.J();
                                    break;
                                case PAUSADA:
                                    composer2.T(-76463251);
                                    IconKt.b(PauseKt.getPause(Icons.Filled.INSTANCE), "En pausa", null, AppColorsKt.getTextSecondary(), composer2, 48, 4);
                                    composer2.J();
                                    break;
                                case DESCARGANDO: {
                                    // Circular progress with the percentage in the middle
                                    composer2.T(-76463137);
                                    Alignment center = Alignment.Companion.getCenter();
                                    Descarga progressDescarga = descarga;
                                    Modifier.Companion modifierCompanion = Modifier.Companion;
                                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.d_2.h(center, false);
                                    int keyHash = ComposablesKt.a(composer2, 0);
                                    CompositionLocalMap localMap = composer2.G();
                                    Modifier materialized = ComposedModifierKt.materializeModifier(composer2, modifierCompanion);
                                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                                    kotlin.jvm.functions.Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
                                    if (!(composer2.w() instanceof Applier)) {
                                        ComposablesKt.c();
                                    }
                                    composer2.t();
                                    if (composer2.n()) {
                                        composer2.E(factory);
                                    } else {
                                        composer2.I();
                                    }
                                    Composer updater = Updater.a(composer2);
                                    Updater.b(updater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
                                    Updater.b(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                                    kotlin.jvm.functions.Function2<ComposeUiNode, Integer, Unit> setKeyHash = nodeCompanion.getSetCompositeKeyHash();
                                    if (updater.n() || !Intrinsics.areEqual(updater.f(), keyHash)) {
                                        updater.K(keyHash);
                                        updater.k(keyHash, setKeyHash);
                                    }
                                    Updater.b(updater, materialized, nodeCompanion.getSetModifier());
                                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                                    long progressColor = AppColorsKt.getAccent();
                                    long trackColor = AppColorsKt.getSurface();
                                    float strokeWidth = Dp.l(3);
                                    Modifier sizeModifier = androidx.compose.foundation.layout.p_2.n(modifierCompanion, Dp.l(28));
                                    composer2.T(-112188811);
                                    // TitleProgressFraction is rebuilt from the current Descarga
                                    // when S(progressDescarga) is true. The indicator gets the
                                    // value 3 for its stroke, 28 for its size, and the accent and
                                    // surface colors.
                                    boolean descargaChanged = composer2.S(progressDescarga);
                                    Object progressValue = composer2.f();
                                    if (descargaChanged || progressValue == Composer.a.a()) {
                                        progressValue = new TitleProgressFraction(progressDescarga);
                                        composer2.K(progressValue);
                                    }
                                    Function0 progress = (Function0) progressValue;
                                    composer2.J();
                                    ProgressIndicatorKt.a(progress, sizeModifier, progressColor, strokeWidth, trackColor, 0, 0.0F, composer2, 3120, 96);
                                    // The centre text is String.valueOf(getProgress()) with no
                                    // percent sign, so 42 shows '42', at 9 sp. Unlike
                                    // DownloadButton, this branch does not check totalBytes.
                                    TextKt.b(String.valueOf(progressDescarga.getProgress()), null, Color.b.f(), TextUnitKt.getSp(9), null, null,
                                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3456,
                                            0, 131058);
                                    composer2.Q();
                                    composer2.J();
                                    break;
                                }
                                // A status outside the five named cases only opens and closes an
                                // empty keyed group, so the button has no glyph.
                                default:
                                    composer2.T(-76462696);
                                    composer2.J();
                                    break;
                            }
                        }
                        if (ComposerKt.J()) {
                            ComposerKt.R();
                        }
                    }
                }

                @Override
                public Object n(Object o2, Object o3) {
                    invoke((Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // 196608 is 0x30000, which sets the slot of the sixth argument, where the IconContent
            // lambda is passed. The modifier from focoTv uses the shape from
            // RoundedCornerShapeKt.e().
            IconButtonKt.a(new IconClick(), iconModifier, false, null, null, ComposableLambdaKt.d(-85811285, true, new IconContent(), $composer, 54), $composer, 196608, 28);
            if (ComposerKt.J()) {
                ComposerKt.R();
            }
        }
        ScopeUpdateScope scope = $composer.y();
        if (scope != null) {
            final class RestartDownloadIcon extends Lambda implements Function2 {
                RestartDownloadIcon() {
                    super(2);
                }

                public final void invoke(Composer composer2, int changed) {
                    DescargasUiKt.DownloadIcon(contentId, seriesContentId, titulo, poster, composer2, RecomposeScopeImplKt.a(i | 1));
                }

                @Override
                public Object n(Object o2, Object o3) {
                    invoke((Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new RestartDownloadIcon());
        }
    }

    private static final Descarga readDownloadInfoIcon(MutableState info) {
        return (Descarga) info.getValue();
    }

    private static final void storeDownloadInfo(MutableState info, Descarga descarga) {
        info.setValue(descarga);
    }

    /**
     * The options dialog for one Descarga, drawn only when descarga is non-null. onDismiss serves
     * three roles: the dialog's dismiss request, the action of the dismiss button, and an argument
     * to both the toggle and the delete actions.
     */
    private static final void DownloadOptions(Descarga descarga, Function0 onDismiss, Composer composer, int i) {
        int $dirty = i;
        Composer $composer = composer.r(-971877730);
        if ((i & 0xe) == 0) {
            $dirty = ($composer.S(descarga) ? 4 : 2) | i;
        }
        int $dirty2 = (i & 0x70) == 0 ? $dirty | ($composer.l(onDismiss) ? 32 : 16) : $dirty;
        // This is the two-parameter version of the skip test: 0x5b covers bit 0 and the descarga
        // and onDismiss slots, and 18 means both took their second value.
        if (($dirty2 & 0x5b) == 18 && $composer.u()) {
            $composer.B();
        } else {
            if (ComposerKt.J()) {
                ComposerKt.S(-971877730, $dirty2, -1, "com.valnovia.valnovia.nueva.descargas.OpcionesDescarga (DescargasUi.kt:115)");
            }
            Context context = (Context) $composer.m(AndroidCompositionLocals_androidKt.getLocalContext());
            // No dialog while no download is selected
            if (descarga == null) {
                if (ComposerKt.J()) {
                    ComposerKt.R();
                }
                ScopeUpdateScope scope = $composer.y();
                if (scope != null) {
                    final class RestartWithoutDownload extends Lambda implements Function2 {
                        RestartWithoutDownload() {
                            super(2);
                        }

                        public final void invoke(Composer composer2, int changed) {
                            DescargasUiKt.showDownloadOptions(descarga, onDismiss, composer2, RecomposeScopeImplKt.a(i | 1));
                        }

                        @Override
                        public Object n(Object o2, Object o3) {
                            invoke((Composer) o2, ((Number) o3).intValue());
                            return Unit.INSTANCE;
                        }
                    }
                    scope.a(new RestartWithoutDownload());
                }
                return;
            }
            // completed and paused are read once per pass. For COMPLETA the toggle button is left
            // out and DeleteLabel gets true. For every other status both buttons are shown, and
            // ResumePauseLabel gets isPaused.
            boolean completed = descarga.getStatus() == DownloadStatus.COMPLETA;
            boolean paused = descarga.getStatus() == DownloadStatus.PAUSADA;
            boolean isCompleted = completed;
            boolean isPaused = paused;
            final class ConfirmButtons extends Lambda implements Function2 {
                ConfirmButtons() {
                    super(2);
                }

                public final void invoke(Composer composer2, int changed) {
                    if ((changed & 0xb) == 2 && composer2.u()) {
                        composer2.B();
                    } else {
                        if (ComposerKt.J()) {
                            ComposerKt.S(92624614, changed, -1,
                                    "com.valnovia.valnovia.nueva.descargas.OpcionesDescarga.<anonymous> (DescargasUi.kt:130)");
                        }
                        composer2.T(-1966044994);
                        if (!isCompleted) {
                            Modifier pauseModifier = FocoTvKt.focoTv$default(Modifier.Companion, null, 1, null);
                            // The toggle action is built from isPaused, context, descarga and
                            // onDismiss. The label lambda is keyed with 497911870 and receives the
                            // same isPaused.
                            ButtonKt.c(new ToggleAndDismissAction(isPaused, context, descarga, onDismiss), pauseModifier, false, null, null, null, null, null, null,
                                    ComposableLambdaKt.d(497911870, true, new ResumePauseLabel(isPaused), composer2, 54), composer2, 805306368, 508);
                        }
                        composer2.J();
                        Modifier removeModifier = FocoTvKt.focoTv$default(Modifier.Companion, null, 1, null);
                        // The delete button is drawn for every status. Its action gets context,
                        // descarga and onDismiss, and its label depends only on isCompleted.
                        ButtonKt.c(new DeleteAndDismissAction(context, descarga, onDismiss), removeModifier, false, null, null, null, null, null, null,
                                ComposableLambdaKt.d(624737315, true, new DeleteLabel(isCompleted), composer2, 54), composer2, 805306368, 508);
                        if (ComposerKt.J()) {
                            ComposerKt.R();
                        }
                    }
                }

                @Override
                public Object n(Object o2, Object o3) {
                    invoke((Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            final class DismissButton extends Lambda implements Function2 {
                DismissButton() {
                    super(2);
                }

                public final void invoke(Composer composer2, int changed) {
                    if ((changed & 0xb) == 2 && composer2.u()) {
                        composer2.B();
                    } else {
                        if (ComposerKt.J()) {
                            ComposerKt.S(954458216, changed, -1,
                                    "com.valnovia.valnovia.nueva.descargas.OpcionesDescarga.<anonymous> (DescargasUi.kt:140)");
                        }
                        Modifier dismissModifier = FocoTvKt.focoTv$default(Modifier.Companion, null, 1, null);
                        // This button calls onDismiss directly. Its label is
                        // DescargasUiSingletons.getLambda1().
                        ButtonKt.c(onDismiss, dismissModifier, false, null, null, null, null, null, null, DescargasUiSingletons.INSTANCE.getLambda1(), composer2, 805306368, 508);
                        if (ComposerKt.J()) {
                            ComposerKt.R();
                        }
                    }
                }

                @Override
                public Object n(Object o2, Object o3) {
                    invoke((Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            final class DialogTitle extends Lambda implements Function2 {
                DialogTitle() {
                    super(2);
                }

                public final void invoke(Composer composer2, int changed) {
                    if ((changed & 0xb) == 2 && composer2.u()) {
                        composer2.B();
                    } else {
                        if (ComposerKt.J()) {
                            ComposerKt.S(1816291818, changed, -1,
                                    "com.valnovia.valnovia.nueva.descargas.OpcionesDescarga.<anonymous> (DescargasUi.kt:122)");
                        }
                        // The dialog title is the Descarga's own getTitle(), passed with every
                        // style argument left at its default.
                        TextKt.b(descarga.getTitle(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer2, 0, 0, 131070);
                        if (ComposerKt.J()) {
                            ComposerKt.R();
                        }
                    }
                }

                @Override
                public Object n(Object o2, Object o3) {
                    invoke((Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            final class DialogText extends Lambda implements Function2 {
                DialogText() {
                    super(2);
                }

                public final void invoke(Composer composer2, int changed) {
                    if ((changed & 0xb) == 2 && composer2.u()) {
                        composer2.B();
                    } else {
                        if (ComposerKt.J()) {
                            ComposerKt.S(-2047758677, changed, -1,
                                    "com.valnovia.valnovia.nueva.descargas.OpcionesDescarga.<anonymous> (DescargasUi.kt:124)");
                        }
                        // For COMPLETA the body only asks whether to remove the download from the
                        // phone. For any other status it shows the describeState line, a blank
                        // line, and then a note that cancelling deletes what was already
                        // downloaded.
                        TextKt.b(isCompleted ? "\u00bfEliminar esta descarga del tel\u00e9fono?"
                                : DescargasUiKt.describeDownloadState(descarga) + "\n\nSi cancelas, se borra lo que ya se descarg\u00f3.", null, 0L, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                        if (ComposerKt.J()) {
                            ComposerKt.R();
                        }
                    }
                }

                @Override
                public Object n(Object o2, Object o3) {
                    invoke((Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // onDismiss is the first argument of s0.c_2.a, so $dirty2 >> 3 & 0xe moves its slot
            // from bits 4-6 to bits 1-3. Each of the four lambdas is keyed with the same number
            // used in its own trace call.
            s0.c_2.a(onDismiss, ComposableLambdaKt.d(92624614, true, new ConfirmButtons(), $composer, 54), null, ComposableLambdaKt.d(954458216, true, new DismissButton(), $composer, 54), null,
                    ComposableLambdaKt.d(1816291818, true, new DialogTitle(), $composer, 54), ComposableLambdaKt.d(-2047758677, true, new DialogText(), $composer, 54), null, 0L,
                    0L, 0L, 0L, 0.0F, null, $composer, $dirty2 >> 3 & 0xe | 0x1b0c30, 0, 16276);
            if (ComposerKt.J()) {
                ComposerKt.R();
            }
        }
        // Like the early-return path above, this registers a lambda that calls the dialog again
        // through showDownloadOptions with the same descarga and onDismiss.
        ScopeUpdateScope scope = $composer.y();
        if (scope != null) {
            final class RestartDownloadOptions extends Lambda implements Function2 {
                RestartDownloadOptions() {
                    super(2);
                }

                public final void invoke(Composer composer2, int changed) {
                    DescargasUiKt.showDownloadOptions(descarga, onDismiss, composer2, RecomposeScopeImplKt.a(i | 1));
                }

                @Override
                public Object n(Object o2, Object o3) {
                    invoke((Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new RestartDownloadOptions());
        }
    }

    /**
     * Public forwarders to the private helpers, each called from local lambda classes in this
     * file. outlinedButtonEntry is used by RestartOutlinedButton. The three setters are used by
     * the dialog-opening and clearing lambdas of DownloadButton, DownloadsScreen and DownloadIcon.
     * showDownloadOptions is used by DownloadOptions' restarts, and describeDownloadState by
     * DialogText.
     */
    public static final void outlinedButtonEntry(ImageVector icon, String label, Modifier modifier, Function0 onClick, Composer composer, int i, int i2) {
        OutlinedButton(icon, label, modifier, onClick, composer, i, i2);
    }

    public static final void setDownloadInfo(MutableState state, Descarga descarga) {
        assignDownloadInfo(state, descarga);
    }

    public static final void updateDownloadInfoEntry(MutableState state, Descarga descarga) {
        updateDownloadInfo(state, descarga);
    }

    public static final void storeDownloadInfoEntry(MutableState state, Descarga descarga) {
        storeDownloadInfo(state, descarga);
    }

    public static final void showDownloadOptions(Descarga descarga, Function0 onDismiss, Composer composer, int i) {
        DownloadOptions(descarga, onDismiss, composer, i);
    }

    public static final String describeDownloadState(Descarga descarga) {
        return describeState(descarga);
    }

    /**
     * readPendingAction and storePendingAction are used only inside rememberIniciar: by
     * OnPermissionResult and by StartDownload.
     */
    public static final Function0 readPendingAction(MutableState state) {
        return getPendingAction(state);
    }

    public static final void storePendingAction(MutableState state, Function0 action) {
        setPendingAction(state, action);
    }

    /**
     * Builds the Spanish status line for a Descarga. EN_COLA and ERROR show the Descarga's error
     * text when it is not blank, and otherwise fall back to 'En cola…' or the tap-to-retry
     * message. DESCARGANDO and PAUSADA show the percentage and sizes only when totalBytes is
     * positive. COMPLETA shows only the total size.
     */
    private static final String describeState(Descarga descarga) {
        DownloadStatus status = descarga.getStatus();
        String text;
        switch (status) {
            case EN_COLA:
                text = descarga.getError();
                if (StringsKt.isBlank(text)) {
                    text = "En cola\u2026";
                }
                break;
            case DESCARGANDO:
                if (descarga.getTotalBytes() > 0L) {
                    // For example, progress 50, bytes 524288000 and total 1048576000 give
                    // 'Descargando 50% · 500 MB de 1000 MB'. Both sizes stay in MB because each is
                    // below 1073741824.
                    text = "Descargando " + descarga.getProgress() + "% \u00b7 " + formatBytes(descarga.getBytes()) + " de " + formatBytes(descarga.getTotalBytes());
                    break;
                }
                text = "Descargando\u2026";
                break;
            case PAUSADA:
                if (descarga.getTotalBytes() > 0L) {
                    text = "En pausa " + descarga.getProgress() + "% \u00b7 " + formatBytes(descarga.getBytes()) + " de " + formatBytes(descarga.getTotalBytes());
                    break;
                }
                text = "En pausa";
                break;
            case COMPLETA:
                // For example, a total of 2147483648 bytes gives 'Descargada · 2.0 GB'. The
                // decimal separator follows the default locale.
                text = "Descargada \u00b7 " + formatBytes(descarga.getTotalBytes());
                break;
            case ERROR:
                text = descarga.getError();
                if (StringsKt.isBlank(text)) {
                    text = "No se pudo descargar. Toca para reintentar.";
                }
                break;
            default:
                // This is reached for any DownloadStatus value outside the five handled cases. A
                // status added to the enum without its own case here throws on the first
                // describeState call for it.
                throw new NoWhenBranchMatchedException();
        }
        return text;
    }

    /**
     * There are only two units. From 1073741824 (2^30) bytes up, the value is divided as a double
     * and printed with one decimal and 'GB', so 1610612736 gives '1.5 GB'. Below that, integer
     * division by 1048576 (2^20) truncates: 5000000 gives '4 MB', and anything under 1048576,
     * including 0, gives '0 MB'.
     */
    private static final String formatBytes(long bytes) {
        String text;
        if (bytes >= 1073741824L) {
            text = String.format("%.1f GB", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1.073741824E09)}, 1));
            Intrinsics.checkNotNullExpressionValue(text, "format(...)");
        } else {
            text = bytes / 1048576 + " MB";
        }
        return text;
    }

    /**
     * Returns a four-argument start function (id, seriesId, titulo, poster). It opens with
     * T(1449849598) and closes with the J() just before the return. The function captures ctx,
     * pendingAction and launcher, and pendingAction holds at most one start action waiting for the
     * POST_NOTIFICATIONS result.
     */
    private static final Function4 rememberIniciar(Composer composer, int changed) {
        composer.T(1449849598);
        if (ComposerKt.J()) {
            ComposerKt.S(1449849598, changed, -1, "com.valnovia.valnovia.nueva.descargas.rememberIniciar (DescargasUi.kt:75)");
        }
        Context ctx = (Context) composer.m(AndroidCompositionLocals_androidKt.getLocalContext());
        composer.T(1601952421);
        // pendingAction starts as null. It is non-null only between a permission request and its
        // result callback.
        Object pendingValue = composer.f();
        Composer.Companion composerCompanion = Composer.a;
        if (pendingValue == composerCompanion.a()) {
            pendingValue = SnapshotStateKt.j(null, null, 2, null);
            composer.K(pendingValue);
        }
        MutableState pendingAction = (MutableState) pendingValue;
        composer.J();
        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        composer.T(1601952567);
        Object resultValue = composer.f();
        if (resultValue == composerCompanion.a()) {
            // The download starts whether or not the notification permission was granted
            final class OnPermissionResult extends Lambda implements Function1 {
                OnPermissionResult() {
                    super(1);
                }

                @Override
                public Object a(Object o2) {
                    invoke((Boolean) o2);
                    return Unit.INSTANCE;
                }

                /**
                 * The action is read, run if it is non-null, and then cleared, so a result that
                 * arrives with nothing pending does nothing.
                 */
                public final void invoke(boolean granted) {
                    Function0 action = DescargasUiKt.readPendingAction(pendingAction);
                    if (action != null) {
                        action.c();
                    }
                    DescargasUiKt.storePendingAction(pendingAction, null);
                }
            }
            resultValue = new OnPermissionResult();
            composer.K(resultValue);
        }
        Function1 onResult = (Function1) resultValue;
        composer.J();
        // The launcher uses the RequestPermission contract, with onResult passed through Fn.fn1 as
        // its callback. StartDownload captures the launcher and calls launch with the permission
        // name.
        ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, Fn.fn1(onResult), composer, 56);
        final class StartDownload extends Lambda implements Function4 {
            StartDownload() {
                super(4);
            }

            public final void invoke(String id, String seriesId, String titulo, String poster) {
                Intrinsics.checkNotNullParameter(id, "id");
                Intrinsics.checkNotNullParameter(titulo, "titulo");
                Intrinsics.checkNotNullParameter(poster, "poster");
                // The StartDownloadAction is built before the permission decision. The same object
                // either runs at once or is stored in pendingAction for OnPermissionResult to run
                // later.
                Function0 start = new StartDownloadAction(ctx, id, seriesId, titulo, poster);
                // Android 13+ asks for the notification permission first
                if (Build.VERSION.SDK_INT >= 33
                        && ContextCompat.checkSelfPermission(ctx, "android.permission.POST_NOTIFICATIONS") != 0) {
                    // checkSelfPermission returns PackageManager.PERMISSION_GRANTED, which is 0,
                    // when the permission is held, so any other value leads here. The action is
                    // stored before launch because the callback reads pendingAction. A second
                    // request made before the result replaces the first stored action, so only the
                    // later one runs.
                    DescargasUiKt.storePendingAction(pendingAction, start);
                    launcher.launch("android.permission.POST_NOTIFICATIONS");
                } else {
                    // Below API 33, or when the permission is already held, the download starts
                    // immediately with no prompt.
                    start.c();
                }
            }

            @Override
            public Object k(Object o2, Object o3, Object o4, Object o5) {
                invoke((String) o2, (String) o3, (String) o4, (String) o5);
                return Unit.INSTANCE;
            }
        }
        StartDownload startDownload = new StartDownload();
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
        // This J() pairs with the T(1449849598) at entry. It must stay the last composer call
        // before returning, since callers open their own T groups around this call.
        composer.J();
        return startDownload;
    }

    /**
     * Returns the stored start action, or null when no permission request is pending.
     */
    private static final Function0 getPendingAction(MutableState state) {
        return (Function0) state.getValue();
    }

    /**
     * Writes or clears the pending start action. StartDownload stores one here, and
     * OnPermissionResult resets it to null.
     */
    private static final void setPendingAction(MutableState state, Function0 action) {
        state.setValue(action);
    }
}
