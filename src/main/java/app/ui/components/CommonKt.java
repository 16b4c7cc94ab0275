/*
 * Builds shared screen pieces: a top bar with a back action, a small text badge, an error column
 * with an optional retry action, a centred box around n0_2.b, a poster card and a titled row of
 * poster cards. Each function except PosterRow folds $changed and $default into $dirty, a set of
 * three-bit slots per parameter starting at bit 1. It then either takes a skip branch, or
 * substitutes defaults and builds its layout with ComposeUiNode.Companion's constructor and
 * setters. Finally it hands $composer.y() a lambda that calls the same function again with the
 * captured arguments. PosterRow lists up to maxItems items through IndexedKeyFn,
 * IndexedContentTypeFn and RowItemContent, and RowItemContent draws each one with PosterCard,
 * whose click passes the ContentItem back to the row's onItem.
 */
package app.ui.components;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import a0.i0_2;
import androidx.compose.foundation.layout.RowKt;
import a0.q0_2;
import a0.r0_2;

import app.api.ContentItem;

import app.ui.theme.SpacingKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import g0.g_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.List;

import graphics.canvas.w1_2;

import s0.a0_2;
import s0.d0_2;
import s0.n0_2;
import s0.s1_2;
import s0.u1_2;

import ug.l_2;
import ug.p_2;
import ug.q_2;

import v0.e4_2;
import v0.j_2;
import v0.m2_2;
import v0.m_2;
import v0.y2_2;
import v0.y_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import z2.h_2;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class CommonKt {
   /**
    * Top bar with a back button wired to onBack as navigation content. navigationIcon is passed as
    * the actions content and falls back to CommonComposables' default when bit 2 of $default is set.
    */
   public static final void BackTopBar(String title, ug.a_2 onBack, p_2 navigationIcon, m_2 composer, int $changed, int $default) {
      // $dirty starts from the caller's $changed. title owns bits 1-3 (mask 14), onBack bits 4-6
      // (112) and navigationIcon bits 7-9 (896). Each slot holds the low value (2, 16, 128) when
      // $composer.S or $composer.l returns false, the doubled value (4, 32, 256) when it returns
      // true, and both (6, 48, 384) for a defaulted argument.
      int $dirty = $changed;
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(onBack, "onBack");
      // All later calls, including the rerun lookup through y(), go through the m_2 returned by
      // composer.r(1221012493), not the composer argument itself.
      m_2 $composer = composer.r(1221012493);
      // A slot is only filled here when the caller left it zero; nonzero caller bits under the
      // mask are kept as given and $composer is not asked.
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty = ($composer.S(title) ? 4 : 2) | $changed;
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         $dirty |= $composer.l(onBack) ? 32 : 16;
      }

      // Bit 2 of $default is held in navigationIconDefault because the replacement is only fetched
      // on the emitting branch. On the skip branch actualNavigationIcon stays the raw argument,
      // and since every rerun passes the same $default, the default is applied again on the next
      // emitting run.
      int navigationIconDefault = $default & 4;
      p_2 actualNavigationIcon;
      if (navigationIconDefault != 0) {
         $dirty |= 384;
         actualNavigationIcon = navigationIcon;
      } else if (($changed & 896) == 0) {
         actualNavigationIcon = navigationIcon;
         $dirty |= $composer.l(navigationIcon) ? 256 : 128;
      } else {
         actualNavigationIcon = navigationIcon;
      }

      // Mask 731 holds bit 0 plus the lowest and highest bit of each slot, so the test passes only
      // when bit 0 is clear and every slot reads its low or defaulted value. Example: title 2,
      // onBack 16, navigationIcon 384 gives 402, and 402 & 731 = 146, so with $composer.u() true
      // nothing is emitted. An onBack slot of 32 instead gives 418 & 731 = 162, which forces
      // emission.
      if (($dirty & 731) == 146 && $composer.u()) {
         $composer.B();
      } else {
         if (navigationIconDefault != 0) {
            actualNavigationIcon = CommonComposables.instance.getEmptyContent();
         }

         if (v0.p_2.J()) {
            // v0.p_2.S receives the same integer as $composer.r and the final $dirty; the matching
            // v0.p_2.R sits under the same v0.p_2.J() test at the end of the branch.
            v0.p_2.S(1221012493, $dirty, -1, "com.example.streamapp.nueva.ui.components.BackTopBar (Common.kt:134)");
         }

         // Passes the title captured from the enclosing call to s1_2.b with FontWeight bold and
         // the overflow value from y2.t_2.a.b().
         final class TitleContent extends Lambda implements p_2 {
            TitleContent() {
               super(2);
            }

            public final void invoke(m_2 innerComposer, int innerChanged) {
               // Mask 11 covers bits 0, 1 and 3 of innerChanged; only the value 2 under it,
               // together with innerComposer.u() returning true, skips the title.
               if ((innerChanged & 11) != 2 || !innerComposer.u()) {
                  if (v0.p_2.J()) {
                     v0.p_2.S(1667299529, innerChanged, -1, "com.example.streamapp.nueva.ui.components.BackTopBar.<anonymous> (Common.kt:136)");
                  }

                  int overflow = y2.t_2.a.b();
                  FontWeight fontWeight = FontWeight.Companion.getBold();
                  s1_2.b(title, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, overflow, false, 1, 0, null, null, innerComposer, 196608, 3120, 120798);
                  if (v0.p_2.J()) {
                     v0.p_2.R();
                  }
               } else {
                  innerComposer.B();
               }

            }

            @Override
            public Object n(Object p1, Object p2) {
               this.invoke((m_2)p1, ((Number)p2).intValue());
               return Unit.INSTANCE;
            }
         }
         d1.a_2 titleLambda = d1.c_2.d(1667299529, true, new TitleContent(), $composer, 54);

         // The button's modifier is FocoTvKt.withFocusHighlight applied to Modifier.Companion with
         // g_2.e(), and its drawn content comes from CommonComposables.instance.getBackButton().
         final class BackButton extends Lambda implements p_2 {
            BackButton() {
               super(2);
            }

            public final void invoke(m_2 innerComposer, int innerChanged) {
               if ((innerChanged & 11) != 2 || !innerComposer.u()) {
                  if (v0.p_2.J()) {
                     v0.p_2.S(-383109369, innerChanged, -1, "com.example.streamapp.nueva.ui.components.BackTopBar.<anonymous> (Common.kt:138)");
                  }

                  a0_2.a(onBack, FocoTvKt.withFocusHighlight(Modifier.Companion, g_2.e()), false, null, null, CommonComposables.instance.getBackButton(), innerComposer, 196608, 28);
                  if (v0.p_2.J()) {
                     v0.p_2.R();
                  }
               } else {
                  innerComposer.B();
               }

            }

            @Override
            public Object n(Object p1, Object p2) {
               this.invoke((m_2)p1, ((Number)p2).intValue());
               return Unit.INSTANCE;
            }
         }
         d1.a_2 navigationLambda = d1.c_2.d(-383109369, true, new BackButton(), $composer, 54);
         // A Java local class may capture only effectively final locals, and actualNavigationIcon
         // is reassigned above, so its value is copied here for ActionsContent.
         p_2 finalNavigationIcon = actualNavigationIcon;

         final class ActionsContent extends Lambda implements q_2 {
            ActionsContent() {
               super(3);
            }

            public final void invoke(q0_2 $this$TopAppBar, m_2 innerComposer, int innerChanged) {
               Intrinsics.checkNotNullParameter($this$TopAppBar, "$this$TopAppBar");
               // Mask 81 is bits 0, 4 and 6; the receiver's own slot is not tested, so the body is
               // skipped only when innerChanged reads 16 under the mask and innerComposer.u() is
               // true.
               if ((innerChanged & 81) != 16 || !innerComposer.u()) {
                  if (v0.p_2.J()) {
                     v0.p_2.S(-1700567170, innerChanged, -1, "com.example.streamapp.nueva.ui.components.BackTopBar.<anonymous> (Common.kt:140)");
                  }

                  // The $this$TopAppBar receiver is only null-checked; the chosen content is
                  // called with 0 as its second argument.
                  finalNavigationIcon.n(innerComposer, 0);
                  if (v0.p_2.J()) {
                     v0.p_2.R();
                  }
               } else {
                  innerComposer.B();
               }

            }

            @Override
            public Object g(Object p1, Object p2, Object p3) {
               this.invoke((q0_2)p1, (m_2)p2, ((Number)p3).intValue());
               return Unit.INSTANCE;
            }
         }
         d1.a_2 actionsLambda = d1.c_2.d(-1700567170, true, new ActionsContent(), $composer, 54);
         u1_2 topAppBarDefaults = u1_2.a;
         w1_2.a_2 colors = w1_2.b;
         // containerColor comes from colors.a(), while colors.f() supplies the third, fourth and
         // fifth arguments of topAppBarDefaults.e, titleColor included.
         long containerColor = colors.a();
         long titleColor = colors.f();
         s0.e_2.d(titleLambda, null, navigationLambda, actionsLambda, 0.0F, null, topAppBarDefaults.e(containerColor, 0L, colors.f(), titleColor, colors.f(), $composer, u1_2.g << 15 | 0x6d86, 2), null, $composer, 3462, 178);
         if (v0.p_2.J()) {
            v0.p_2.R();
         }
      }

      // This lookup runs after both the skip and the emitting branch. When $composer.y() returns
      // null, no rerun lambda is handed over.
      y2_2 scope = $composer.y();
      if (scope != null) {
         p_2 finalNavigationIcon = actualNavigationIcon;

         // Runs this composable again when its scope is recomposed
         final class RecomposeBackTopBar extends Lambda implements p_2 {
            RecomposeBackTopBar() {
               super(2);
            }

            public final void invoke(m_2 restartComposer, int changed) {
               // The rerun passes the captured arguments, the original $default, and the caller's
               // $changed with bit 0 set, routed through m2_2.a. The $dirty computed in this call
               // is not reused.
               CommonKt.BackTopBar(title, onBack, finalNavigationIcon, restartComposer, m2_2.a($changed | 1), $default);
            }

            @Override
            public Object n(Object p1, Object p2) {
               this.invoke((m_2)p1, ((Number)p2).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.a(new RecomposeBackTopBar());
      }

   }

   public static final void Badge(String text, long color, m_2 composer, int $changed, int $default) {
      Intrinsics.checkNotNullParameter(text, "text");
      m_2 $composer = composer.r(-239653878);
      // text owns bits 1-3 (14) and color bits 4-6 (112), filled the same way as in BackTopBar.
      int $dirty;
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty = $changed | ($composer.S(text) ? 4 : 2);
      } else {
         $dirty = $changed;
      }

      // A defaulted color marks its slot 16 without calling $composer.i on the placeholder value;
      // a caller-filled slot is left as given.
      if (($changed & 112) == 0) {
         $dirty |= (($default & 2) == 0 && $composer.i(color)) ? 32 : 16;
      }

      // Mask 91 is bits 0, 1, 3, 4 and 6. Both slots at their low values (2 + 16 = 18) with
      // $composer.u() true skip the badge. Example: text 2 and color 32 give 34, and 34 & 91 = 2,
      // not 18, so it is drawn.
      if (($dirty & 91) != 18 || !$composer.u()) {
         $composer.q();
         // When bit 0 of $changed is set and $composer.H() returns false, the color argument is
         // used as passed. Otherwise a defaulted color is replaced with SpacingKt.getAccent().
         if (($changed & 1) != 0 && !$composer.H()) {
            $composer.B();
            if (($default & 2) != 0) {
               // -113 is ~112, so this clears bits 4-6, the color slot. A defaulted color with
               // $dirty 18 becomes 2, and the flags below then hand on a zero color slot.
               $dirty &= -113;
            }
         } else if (($default & 2) != 0) {
            color = SpacingKt.getAccent();
            $dirty &= -113;
         }

         $composer.R();
         if (v0.p_2.J()) {
            v0.p_2.S(-239653878, $dirty, -1, "com.example.streamapp.nueva.ui.components.Badge (Common.kt:147)");
         }

         // TextUnitKt.getSp(12) sets the font size. The text's modifier applies
         // SpacingKt.getSurface() with shape g_2.c(h_2.l(3)), then 8 and 3 through m_2.j.
         long fontSize = TextUnitKt.getSp(12);
         Modifier.Companion modifierCompanion = Modifier.Companion;
         long background = SpacingKt.getSurface();
         float smallDp = 3;
         // The flags keep text's slot in bits 1-3, add 3072, and use ($dirty << 3) & 896 to move
         // color's slot from bits 4-6 to bits 7-9, the position of the third argument where color
         // is passed. Example: $dirty 34 gives 2 | 3072 | 256 = 3330.
         s1_2.b(text, androidx.compose.foundation.layout.m_2.j(androidx.compose.foundation.b_2.c(modifierCompanion, background, g_2.c(h_2.l(smallDp))), h_2.l(8), h_2.l(smallDp)), color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, $dirty & 14 | 3072 | $dirty << 3 & 896, 0, 131056);
         if (v0.p_2.J()) {
            v0.p_2.R();
         }
      } else {
         $composer.B();
      }

      y2_2 scope = $composer.y();
      if (scope != null) {
         long finalColor = color;

         final class RecomposeBadge extends Lambda implements p_2 {
            RecomposeBadge() {
               super(2);
            }

            public final void invoke(m_2 restartComposer, int changed) {
               CommonKt.Badge(text, finalColor, restartComposer, m2_2.a($changed | 1), $default);
            }

            @Override
            public Object n(Object p1, Object p2) {
               this.invoke((m_2)p1, ((Number)p2).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.a(new RecomposeBadge());
      }

   }

   public static final void ErrorBox(String message, ug.a_2 onAction, Modifier modifier, m_2 composer, int $changed, int $default) {
      // message owns bits 1-3, onAction bits 4-6 and modifier bits 7-9, filled as in BackTopBar
      // except that modifier is checked with $composer.S.
      int $dirty = $changed;
      Intrinsics.checkNotNullParameter(message, "message");
      m_2 $composer = composer.r(-1506647394);
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty = ($composer.S(message) ? 4 : 2) | $changed;
      }

      // onActionDefault and modifierDefault hold their $default bits until the emitting branch.
      // There a defaulted onAction becomes null, so no button is drawn, and a defaulted modifier
      // becomes Modifier.Companion.
      int onActionDefault = $default & 2;
      ug.a_2 action;
      if (onActionDefault != 0) {
         $dirty |= 48;
         action = onAction;
      } else if (($changed & 112) == 0) {
         action = onAction;
         $dirty |= $composer.l(onAction) ? 32 : 16;
      } else {
         action = onAction;
      }

      int modifierDefault = $default & 4;
      Modifier actualModifier;
      if (modifierDefault != 0) {
         $dirty |= 384;
         actualModifier = modifier;
      } else if (($changed & 896) == 0) {
         actualModifier = modifier;
         $dirty |= $composer.S(modifier) ? 256 : 128;
      } else {
         actualModifier = modifier;
      }

      if (($dirty & 731) == 146 && $composer.u()) {
         $composer.B();
      } else {
         if (onActionDefault != 0) {
            action = null;
         }

         if (modifierDefault != 0) {
            actualModifier = Modifier.Companion;
         }

         if (v0.p_2.J()) {
            v0.p_2.S(-1506647394, $dirty, -1, "com.example.streamapp.nueva.ui.components.ErrorBox (Common.kt:116)");
         }

         // The column modifier is actualModifier passed through p_2.f and then m_2.i with 24.
         // Children are centred by Arrangement center vertically and Alignment.CenterHorizontally
         // horizontally.
         Modifier columnModifier = androidx.compose.foundation.layout.m_2.i(androidx.compose.foundation.layout.p_2.f(actualModifier, 0.0F, 1, null), h_2.l(24));
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), $composer, 54);
         // The node is built in a fixed order. The key hash from j_2.a, the locals from
         // $composer.G() and the materialized modifier are read before $composer.t(). Then
         // $composer.E(nodeFactory) runs when $composer.n() is true and $composer.I() otherwise.
         // After that the updater applies the measure policy, locals, key hash and modifier
         // through ComposeUiNode.Companion's setters; Loading, PosterCard and PosterRow repeat
         // this order.
         int compositeKeyHash = j_2.a($composer, 0);
         y_2 localMap = $composer.G();
         Modifier materialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
         if (!($composer.w() instanceof v0.f_2)) {
            j_2.c();
         }

         $composer.t();
         if ($composer.n()) {
            $composer.E(nodeFactory);
         } else {
            $composer.I();
         }

         m_2 updater = e4_2.a($composer);
         e4_2.b(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
         e4_2.b(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2<ComposeUiNode, Integer, Unit> setKeyHash = nodeCompanion.getSetCompositeKeyHash();
         // The composite key hash is written only when updater.n() is true or updater.f() differs
         // from it, so an equal stored hash is not set again.
         if (updater.n() || !Intrinsics.areEqual(updater.f(), compositeKeyHash)) {
            updater.K(compositeKeyHash);
            updater.k(compositeKeyHash, setKeyHash);
         }

         e4_2.b(updater, materialized, nodeCompanion.getSetModifier());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // message's slot passes straight through as $dirty & 14 with 384 added; the text colour
         // is w1_2.b.f().
         s1_2.b(message, null, w1_2.b.f(), 0L, null, null, null, 0L, null, y2.j_2.h(y2.j_2.b.a()), 0L, 0, false, 0, 0, null, null, $composer, $dirty & 14 | 384, 0, 130554);
         // The T(435222457) and J() pair surrounds only the optional button and runs whether or
         // not action is null.
         $composer.T(435222457);
         if (action != null) {
            // 14 & ($dirty >> 3) moves onAction's slot from bits 4-6 down to bits 1-3, where
            // action is the first argument; a slot of 32 becomes 4. The button shows
            // CommonComposables.instance.getRetryButton(). Its modifier adds 14 through m_2.m
            // before FocoTvKt.withFocusHighlight with g_2.a(50), and s0.h_2.a.b takes
            // SpacingKt.getPrimary().
            s0.j_2.a(action, FocoTvKt.withFocusHighlight(androidx.compose.foundation.layout.m_2.m(Modifier.Companion, 0.0F, h_2.l(14), 0.0F, 0.0F, 13, null), g_2.a(50)), false, null, s0.h_2.a.b(SpacingKt.getPrimary(), 0L, 0L, 0L, $composer, s0.h_2.o << 12, 14), null, null, null, null, CommonComposables.instance.getRetryButton(), $composer, 14 & $dirty >> 3 | 805306368, 492);
         }

         $composer.J();
         $composer.Q();
         if (v0.p_2.J()) {
            v0.p_2.R();
         }
      }

      y2_2 scope = $composer.y();
      if (scope != null) {
         ug.a_2 finalAction = action;
         Modifier finalModifier = actualModifier;

         final class RecomposeErrorBox extends Lambda implements p_2 {
            RecomposeErrorBox() {
               super(2);
            }

            public final void invoke(m_2 restartComposer, int changed) {
               CommonKt.ErrorBox(message, finalAction, finalModifier, restartComposer, m2_2.a($changed | 1), $default);
            }

            @Override
            public Object n(Object p1, Object p2) {
               this.invoke((m_2)p1, ((Number)p2).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.a(new RecomposeErrorBox());
      }

   }

   public static final void Loading(Modifier modifier, m_2 composer, int $changed, int $default) {
      m_2 $composer = composer.r(-957798016);
      // modifier is the only parameter, in bits 1-3. Mask 11 (bits 0, 1, 3) reading 2, with
      // $composer.u() true, skips the body.
      int modifierDefault = $default & 1;
      int $dirty;
      if (modifierDefault != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty = ($composer.S(modifier) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($dirty & 11) != 2 || !$composer.u()) {
         if (modifierDefault != 0) {
            modifier = Modifier.Companion;
         }

         if (v0.p_2.J()) {
            v0.p_2.S(-957798016, $dirty, -1, "com.example.streamapp.nueva.ui.components.Loading (Common.kt:109)");
         }

         // The box centres its content with Alignment.Companion.getCenter(), and its single child
         // is n0_2.b drawn with SpacingKt.getPrimary().
         Modifier boxModifier = androidx.compose.foundation.layout.p_2.f(modifier, 0.0F, 1, null);
         MeasurePolicy measurePolicy = androidx.compose.foundation.layout.d_2.h(Alignment.Companion.getCenter(), false);
         int compositeKeyHash = j_2.a($composer, 0);
         y_2 localMap = $composer.G();
         Modifier materialized = ComposedModifierKt.materializeModifier($composer, boxModifier);
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
         if (!($composer.w() instanceof v0.f_2)) {
            j_2.c();
         }

         $composer.t();
         if ($composer.n()) {
            $composer.E(nodeFactory);
         } else {
            $composer.I();
         }

         m_2 updater = e4_2.a($composer);
         e4_2.b(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
         e4_2.b(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2<ComposeUiNode, Integer, Unit> setKeyHash = nodeCompanion.getSetCompositeKeyHash();
         if (updater.n() || !Intrinsics.areEqual(updater.f(), compositeKeyHash)) {
            updater.K(compositeKeyHash);
            updater.k(compositeKeyHash, setKeyHash);
         }

         e4_2.b(updater, materialized, nodeCompanion.getSetModifier());
         androidx.compose.foundation.layout.f_2 boxScope = androidx.compose.foundation.layout.f_2.a;
         n0_2.b(null, SpacingKt.getPrimary(), 0.0F, 0L, 0, $composer, 0, 29);
         $composer.Q();
         if (v0.p_2.J()) {
            v0.p_2.R();
         }
      } else {
         $composer.B();
      }

      y2_2 scope = $composer.y();
      if (scope != null) {
         Modifier finalModifier = modifier;

         final class RecomposeLoading extends Lambda implements p_2 {
            RecomposeLoading() {
               super(2);
            }

            public final void invoke(m_2 restartComposer, int changed) {
               CommonKt.Loading(finalModifier, restartComposer, m2_2.a($changed | 1), $default);
            }

            @Override
            public Object n(Object p1, Object p2) {
               this.invoke((m_2)p1, ((Number)p2).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.a(new RecomposeLoading());
      }

   }

   public static final void PosterCard(ContentItem item, h_2 modifier, l_2 onClick, m_2 composer, int $changed) {
      // PosterCard has no $default, so every argument is passed explicitly. modifier is an h_2
      // that may be null and is not checked. Slots: item bits 1-3, modifier bits 4-6, onClick bits
      // 7-9.
      int $dirty = $changed;
      Intrinsics.checkNotNullParameter(item, "item");
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      m_2 $composer = composer.r(-1279617852);
      if (($changed & 14) == 0) {
         $dirty = ($composer.S(item) ? 4 : 2) | $changed;
      }

      if (($changed & 112) == 0) {
         $dirty |= $composer.S(modifier) ? 32 : 16;
      }

      if (($changed & 896) == 0) {
         $dirty |= $composer.l(onClick) ? 256 : 128;
      }

      // When called from RowItemContent the flags are 48, so modifier's slot already passes this
      // test and only the item and onClick checks above decide the skip.
      if (($dirty & 731) != 146 || !$composer.u()) {
         if (v0.p_2.J()) {
            v0.p_2.S(-1279617852, $dirty, -1, "com.example.streamapp.nueva.ui.components.PosterCard (Common.kt:56)");
         }

         Modifier.Companion modifierCompanion = Modifier.Companion;
         // Fixed width when given, otherwise full width; 2:3 poster ratio
         Modifier sizeModifier = androidx.compose.foundation.layout.a_2.b(modifier != null ? androidx.compose.foundation.layout.p_2.s(modifierCompanion, modifier.q()) : androidx.compose.foundation.layout.p_2.h(modifierCompanion, 0.0F, 1, null), 0.6666667F, false, 2, null);
         // The same g_2.c(h_2.l(4)) shape goes to FocoTvKt.withFocusHighlight and to ClipKt.clip,
         // and SpacingKt.getSurface() is applied after the clip through b_2.d.
         float cornerRadius = 4;
         Modifier cardModifier = androidx.compose.foundation.b_2.d(ClipKt.clip(FocoTvKt.withFocusHighlight(sizeModifier, g_2.c(h_2.l(cornerRadius))), g_2.c(h_2.l(cornerRadius))), SpacingKt.getSurface(), null, 2, null);
         $composer.T(632223586);
         // invalid is 1 when item's slot reads 4 or onClick's slot reads 256, that is, when
         // $composer.S or $composer.l returned true above. In that case, or when $composer.f()
         // returned m_2.a.a(), a new ClickHandler is built and passed to $composer.K. Otherwise
         // the object from f() is reused. Example: slots 2 and 128 with a stored handler keep the
         // old one.
         int invalid = (($dirty & 14) == 4 ? 1 : 0) | (($dirty & 896) == 256 ? 1 : 0);
         Object clickHandler = $composer.f();
         if (invalid != 0 || clickHandler == m_2.a.a()) {
            final class ClickHandler extends Lambda implements ug.a_2 {
               ClickHandler() {
                  super(0);
               }

               public final void invoke() {
                  onClick.a(item);
               }

               @Override
               public Object c() {
                  this.invoke();
                  return Unit.INSTANCE;
               }
            }
            clickHandler = new ClickHandler();
            $composer.K(clickHandler);
         }

         ug.a_2 onCardClick = (ug.a_2)clickHandler;
         $composer.J();
         // onCardClick is passed to d_2.d on the card modifier, and it calls onClick.a with this
         // card's item.
         Modifier clickableModifier = androidx.compose.foundation.d_2.d(cardModifier, false, null, null, onCardClick, 7, null);
         MeasurePolicy measurePolicy = androidx.compose.foundation.layout.d_2.h(Alignment.Companion.getTopStart(), false);
         int compositeKeyHash = j_2.a($composer, 0);
         y_2 localMap = $composer.G();
         Modifier materialized = ComposedModifierKt.materializeModifier($composer, clickableModifier);
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
         if (!($composer.w() instanceof v0.f_2)) {
            j_2.c();
         }

         $composer.t();
         if ($composer.n()) {
            $composer.E(nodeFactory);
         } else {
            $composer.I();
         }

         m_2 updater = e4_2.a($composer);
         e4_2.b(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
         e4_2.b(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2<ComposeUiNode, Integer, Unit> setKeyHash = nodeCompanion.getSetCompositeKeyHash();
         if (updater.n() || !Intrinsics.areEqual(updater.f(), compositeKeyHash)) {
            updater.K(compositeKeyHash);
            updater.k(compositeKeyHash, setKeyHash);
         }

         e4_2.b(updater, materialized, nodeCompanion.getSetModifier());
         androidx.compose.foundation.layout.f_2 boxScope = androidx.compose.foundation.layout.f_2.a;
         // A blank getPosterUrl(), empty or whitespace only, shows the title as text instead of
         // calling i8.t_2.a. Each branch has its own $composer.T key and closes with J().
         if (!StringsKt.isBlank(item.getPosterUrl())) {
            $composer.T(-1998539439);
            String posterUrl = item.getPosterUrl();
            String title = item.getTitle();
            ContentScale contentScale = ContentScale.Companion.getCrop();
            // ContentScale.Crop scales the content to cover its bounds and crops whatever
            // overflows them.
            i8.t_2.a(posterUrl, title, androidx.compose.foundation.layout.p_2.f(Modifier.Companion, 0.0F, 1, null), null, null, null, contentScale, 0.0F, null, 0, false, null, $composer, 1573248, 0, 4024);
            $composer.J();
         } else {
            $composer.T(-1998539230);
            String title = item.getTitle();
            long textColor = SpacingKt.getAccent();
            long fontSize = TextUnitKt.getSp(13);
            // The fallback title uses SpacingKt.getAccent(), 13 sp, 8 through m_2.i and the
            // overflow value from y2.t_2.a.b().
            s1_2.b(title, androidx.compose.foundation.layout.m_2.i(Modifier.Companion, h_2.l(8)), textColor, fontSize, null, null, null, 0L, null, null, 0L, y2.t_2.a.b(), false, 4, 0, null, null, $composer, 3120, 3120, 120816);
            $composer.J();
         }

         $composer.Q();
         if (v0.p_2.J()) {
            v0.p_2.R();
         }
      } else {
         $composer.B();
      }

      y2_2 scope = $composer.y();
      if (scope != null) {
         final class RecomposePosterCard extends Lambda implements p_2 {
            RecomposePosterCard() {
               super(2);
            }

            public final void invoke(m_2 restartComposer, int changed) {
               CommonKt.PosterCard(item, modifier, onClick, restartComposer, m2_2.a($changed | 1));
            }

            @Override
            public Object n(Object p1, Object p2) {
               this.invoke((m_2)p1, ((Number)p2).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.a(new RecomposePosterCard());
      }

   }

   public static final void PosterRow(String title, List items, l_2 onItem, ug.a_2 onMore, int maxItems, m_2 composer, int $changed, int $default) {
      // PosterRow builds no $dirty and has no skip branch. $changed only reaches the trace call,
      // the title's flags and the rerun, so each call with a non-empty list emits the full row.
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(items, "items");
      Intrinsics.checkNotNullParameter(onItem, "onItem");
      m_2 $composer = composer.r(1013678587);
      ug.a_2 moreAction;
      // Bit 3 of $default (8) sets onMore to null and bit 4 (16) sets maxItems to 30; title, items
      // and onItem have no default.
      if (($default & 8) != 0) {
         moreAction = null;
      } else {
         moreAction = onMore;
      }

      if (($default & 16) != 0) {
         maxItems = 30;
      }

      if (v0.p_2.J()) {
         v0.p_2.S(1013678587, $changed, -1, "com.example.streamapp.nueva.ui.components.PosterRow (Common.kt:87)");
      }

      // An empty list emits nothing but still hands $composer.y() a rerun lambda carrying the
      // resolved moreAction and maxItems, then returns before any layout starts.
      if (items.isEmpty()) {
         if (v0.p_2.J()) {
            v0.p_2.R();
         }

         y2_2 scope = $composer.y();
         if (scope != null) {
            ug.a_2 finalMoreAction = moreAction;
            int finalMaxItems = maxItems;

            final class RecomposeEmptyPosterRow extends Lambda implements p_2 {
               RecomposeEmptyPosterRow() {
                  super(2);
               }

               public final void invoke(m_2 restartComposer, int changed) {
                  CommonKt.PosterRow(title, items, onItem, finalMoreAction, finalMaxItems, restartComposer, m2_2.a($changed | 1), $default);
               }

               @Override
               public Object n(Object p1, Object p2) {
                  this.invoke((m_2)p1, ((Number)p2).intValue());
                  return Unit.INSTANCE;
               }
            }
            scope.a(new RecomposeEmptyPosterRow());
         }

         return;
      }

      Modifier.Companion modifierCompanion = Modifier.Companion;
      // The outer column uses Arrangement top and Alignment start. Inside it sits the header row,
      // which centres its children with Alignment.CenterVertically, and then the item list.
      Modifier columnModifier = androidx.compose.foundation.layout.m_2.m(modifierCompanion, 0.0F, h_2.l(18), 0.0F, 0.0F, 13, null);
      a0.b_2 arrangement = a0.b_2.a;
      Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
      Alignment.Companion alignment = Alignment.Companion;
      MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), $composer, 0);
      int columnKeyHash = j_2.a($composer, 0);
      y_2 columnLocalMap = $composer.G();
      Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
      ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
      Function0<ComposeUiNode> columnFactory = nodeCompanion.getConstructor();
      if (!($composer.w() instanceof v0.f_2)) {
         j_2.c();
      }

      $composer.t();
      if ($composer.n()) {
         $composer.E(columnFactory);
      } else {
         $composer.I();
      }

      m_2 columnUpdater = e4_2.a($composer);
      e4_2.b(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
      e4_2.b(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
      Function2<ComposeUiNode, Integer, Unit> columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
      if (columnUpdater.n() || !Intrinsics.areEqual(columnUpdater.f(), columnKeyHash)) {
         columnUpdater.K(columnKeyHash);
         columnUpdater.k(columnKeyHash, columnSetKeyHash);
      }

      e4_2.b(columnUpdater, columnMaterialized, nodeCompanion.getSetModifier());
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      Modifier fullWidth = androidx.compose.foundation.layout.p_2.h(modifierCompanion, 0.0F, 1, null);
      float sidePadding = 16;
      Modifier rowModifier = androidx.compose.foundation.layout.m_2.k(fullWidth, h_2.l(sidePadding), 0.0F, 2, null);
      Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
      MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.d(), verticalAlignment, $composer, 48);
      int rowKeyHash = j_2.a($composer, 0);
      y_2 rowLocalMap = $composer.G();
      Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer, rowModifier);
      Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
      if (!($composer.w() instanceof v0.f_2)) {
         j_2.c();
      }

      $composer.t();
      if ($composer.n()) {
         $composer.E(rowFactory);
      } else {
         $composer.I();
      }

      m_2 rowUpdater = e4_2.a($composer);
      e4_2.b(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
      e4_2.b(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
      Function2<ComposeUiNode, Integer, Unit> rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
      if (rowUpdater.n() || !Intrinsics.areEqual(rowUpdater.f(), rowKeyHash)) {
         rowUpdater.K(rowKeyHash);
         rowUpdater.k(rowKeyHash, rowSetKeyHash);
      }

      e4_2.b(rowUpdater, rowMaterialized, nodeCompanion.getSetModifier());
      r0_2 rowScope = r0_2.a;
      TextStyle titleStyle = d0_2.a.c($composer, d0_2.b).n();
      long titleColor = w1_2.b.f();
      Modifier titleModifier = q0_2.b(rowScope, modifierCompanion, 1.0F, false, 2, null);
      int overflow = y2.t_2.a.b();
      int visibleLimit = maxItems;
      // With no $dirty, title's slot comes straight from $changed & 14, plus 384.
      s1_2.b(title, titleModifier, titleColor, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 1, 0, null, titleStyle, $composer, $changed & 14 | 384, 3120, 55288);
      $composer.T(1773195266);
      if (moreAction != null) {
         long linkColor = SpacingKt.getAccent();
         long linkSize = TextUnitKt.getSp(13);
         s1_2.b("Ver todo \u203a", androidx.compose.foundation.layout.m_2.i(androidx.compose.foundation.d_2.d(FocoTvKt.withFocusHighlight$default(modifierCompanion, null, 1, null), false, null, null, moreAction, 7, null), h_2.l(6)), linkColor, linkSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3078, 0, 131056);
      }

      $composer.J();
      $composer.Q();
      // sidePadding (16) becomes the first contentPadding value, while itemSpacing (8) is both the
      // second value and the gap given to arrangement.l.
      float sidePaddingDp = h_2.l(sidePadding);
      float itemSpacing = 8;
      i0_2 contentPadding = androidx.compose.foundation.layout.m_2.b(sidePaddingDp, h_2.l(itemSpacing));
      Arrangement.HorizontalOrVertical horizontalArrangement = arrangement.l(h_2.l(itemSpacing));

      final class LazyRowContent extends Lambda implements l_2 {
         LazyRowContent() {
            super(1);
         }

         @Override
         public Object a(Object p1) {
            this.invoke((b0.y_2)p1);
            return Unit.INSTANCE;
         }

         public final void invoke(b0.y_2 $this$LazyRow) {
            Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
            // take keeps the first visibleLimit items, or the whole list if it is shorter. 45
            // items with maxItems 30 give 30 cards, and 12 items give 12. A negative maxItems
            // makes take throw IllegalArgumentException.
            List visibleItems = CollectionsKt.take(items, visibleLimit);
            RowItemKey keyFn = RowItemKey.INSTANCE;
            l_2 itemClick = onItem;
            RowNullContentType contentTypeFn = RowNullContentType.INSTANCE;
            // The list gets visibleItems.size() entries. IndexedKeyFn and IndexedContentTypeFn
            // turn an index back into its ContentItem for RowItemKey and RowNullContentType, and
            // RowItemContent draws each index, all over the same visibleItems list.
            $this$LazyRow.c(visibleItems.size(), keyFn != null ? new IndexedKeyFn(keyFn, visibleItems) : null, new IndexedContentTypeFn(contentTypeFn, visibleItems), d1.c_2.b(-632812321, true, new RowItemContent(visibleItems, itemClick)));
         }
      }
      LazyRowContent lazyRowContent = new LazyRowContent();
      // maxItems is reassigned when defaulted, so its value reaches the rerun lambda through this
      // effectively final copy.
      int finalMaxItems = visibleLimit;
      b0.b_2.b(null, null, contentPadding, false, horizontalArrangement, null, null, false, lazyRowContent, $composer, 24960, 235);
      $composer.Q();
      if (v0.p_2.J()) {
         v0.p_2.R();
      }

      y2_2 scope = $composer.y();
      if (scope != null) {
         ug.a_2 finalMoreAction = moreAction;

         final class RecomposePosterRow extends Lambda implements p_2 {
            RecomposePosterRow() {
               super(2);
            }

            public final void invoke(m_2 restartComposer, int changed) {
               // The rerun passes the full items list, not visibleItems, so the limit is applied
               // again on the next run.
               CommonKt.PosterRow(title, items, onItem, finalMoreAction, finalMaxItems, restartComposer, m2_2.a($changed | 1), $default);
            }

            @Override
            public Object n(Object p1, Object p2) {
               this.invoke((m_2)p1, ((Number)p2).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.a(new RecomposePosterRow());
      }

   }
}
