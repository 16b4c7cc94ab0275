/*
 * Composes one row of the downloads list for a given index. The row holds the poster, a column
 * with the title, state text and an optional progress bar, then a state-dependent action button
 * and a delete/cancel button. The row and column nodes are built inline through the composer, so
 * the sequence of composer calls around them must keep its order. The progress and delete
 * callbacks are cached in the composer and rebuilt when composer.S(item) returns true or when
 * composer.f() returns Composer.a.a().
 */
package app.downloads;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import a0.RowScope;
import a0.RowScopeInstance;

import android.content.Context;


import app.nav.AppNavigator;

import app.ui.components.FocoTvKt;
import app.ui.theme.SpacingKt;

import b0.LazyItemScope;

import d1.ComposableLambdaKt;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import g0.RoundedCornerShapeKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import java.util.List;

import androidx.compose.ui.draw.ClipKt;

import graphics.canvas.Color;
import graphics.canvas.ColorKt;

import s0.IconButtonKt;
import s0.ProgressIndicatorKt;
import s0.TextKt;

import ug.Function0;
import ug.Function2;
import ug.Function4;

import v0.Applier;
import v0.ComposablesKt;
import v0.Composer;
import v0.ComposerKt;
import v0.CompositionLocalMap;
import v0.MutableState;
import v0.Updater;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import z2.Dp;
import androidx.compose.ui.unit.TextUnitKt;

public final class DownloadItemContent extends Lambda implements Function4 {
   final List $items;
   final AppNavigator $navigator;
   final Context $context;
   /**
    * Shared state that is passed unchanged to each row's DeleteItemAction.
    */
   final MutableState $downloadInfo$delegate;

   public DownloadItemContent(List items, AppNavigator navigator, Context context, MutableState downloadInfo) {
      super(4);
      this.$items = items;
      this.$navigator = navigator;
      this.$context = context;
      this.$downloadInfo$delegate = downloadInfo;
   }

   public final void invoke(LazyItemScope itemScope, int index, Composer composer, int changed) {
      int dirty;
      // dirty is built from changed. When the bits in 6 are clear, it gets 4 if
      // composer.S(itemScope) returns true and 2 otherwise. When the bits in 48 are clear, it gets
      // 32 or 16 from composer.h(index). Example: changed = 0, S true and h false give dirty = 4 |
      // 16 = 20.
      if ((changed & 6) == 0) {
         dirty = changed | (composer.S(itemScope) ? 4 : 2);
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.h(index) ? 32 : 16;
      }

      // With dirty = 20, 20 & 147 = 16, not 146, so the row is emitted. Only a pattern such as
      // changed = 146, which keeps dirty at 146, can lead to composer.B() when composer.u() is
      // true.
      if ((dirty & 147) == 146 && composer.u()) {
         composer.B();
      } else {
         if (ComposerKt.J()) {
            ComposerKt.S(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
         }

         // An index outside items makes List.get throw. DownloadListContent passes items.size()
         // for this same list.
         Object element = this.$items.get(index);
         // itemDirty keeps only the bits in 14 of dirty. It feeds both cached-callback checks
         // below.
         int itemDirty = dirty & 14;
         Descarga item = (Descarga)element;
         // completed is computed once per row and later selects the Delete variant of
         // ActionLabelContent.
         boolean completed = item.getState() == DownloadStatus.COMPLETA;
         Modifier.Companion modifier = Modifier.Companion;
         // The row modifier chain takes DisableFocusLambda, an ItemClickAction for this item, and
         // the Dp values 16 and 8. ItemClickAction is the row-level callback, separate from the
         // buttons.
         Modifier rowModifier = androidx.compose.foundation.layout.m_2.j(androidx.compose.foundation.d_2.d(androidx.compose.ui.focus.q_2.a(androidx.compose.foundation.layout.p_2.h(modifier, 0.0F, 1, null), DisableFocusLambda.INSTANCE), false, null, null, new ItemClickAction(item, this.$navigator, this.$context), 7, null), Dp.l(16), Dp.l(8));
         Alignment.Companion alignment = Alignment.Companion;
         Alignment.Vertical centerVertically = alignment.getCenterVertically();
         Arrangement arrangement = Arrangement.INSTANCE;

         // Row holding the poster, the texts column and the action buttons
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(a0.b_2.a.l(Dp.l(12)), centerVertically, composer, 54);
         // The row uses 12 dp spacing and vertical centering. Its key hash, locals and
         // materialized modifier are read here and written into the node through rowUpdater below.
         int rowKeyHash = ComposablesKt.a(composer, 0);
         CompositionLocalMap rowLocals = composer.G();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         kotlin.jvm.functions.Function0<ComposeUiNode> rowFactory = node.getConstructor();
         if (!(composer.w() instanceof Applier)) {
            ComposablesKt.c();
         }

         composer.t();
         if (composer.n()) {
            composer.E(rowFactory);
         } else {
            composer.I();
         }

         Composer rowUpdater = Updater.a(composer);
         Updater.b(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
         Updater.b(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
         kotlin.jvm.functions.Function2<ComposeUiNode, Integer, Unit> rowSetHash = node.getSetCompositeKeyHash();
         if (rowUpdater.n() || !Intrinsics.areEqual(rowUpdater.f(), rowKeyHash)) {
            rowUpdater.K(rowKeyHash);
            rowUpdater.k(rowKeyHash, rowSetHash);
         }

         Updater.b(rowUpdater, rowMaterialized, node.getSetModifier());
         RowScopeInstance rowScope = RowScopeInstance.a;
         String poster = item.getPoster();
         ContentScale crop = ContentScale.Companion.getCrop();
         Modifier posterSize = androidx.compose.foundation.layout.p_2.i(androidx.compose.foundation.layout.p_2.s(modifier, Dp.l(60)), Dp.l(90));
         // corner = 4 serves both the poster clip and, below, the state text's Dp offset, so
         // changing it moves both.
         float corner = 4;
         i8.t_2.a(poster, null, androidx.compose.foundation.b_2.d(ClipKt.clip(posterSize, RoundedCornerShapeKt.c(Dp.l(corner))), SpacingKt.getSurface(), null, 2, null), null, null, null, crop, 0.0F, null, 0, false, null, composer, 1572912, 0, 4024);

         // Column with title, state text and progress bar
         Modifier columnModifier = RowScope.b(rowScope, modifier, 1.0F, false, 2, null);
         // The column stacks from the top with start alignment. Its modifier comes from RowScope.b
         // with the factor 1.0F.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
         int columnKeyHash = ComposablesKt.a(composer, 0);
         CompositionLocalMap columnLocals = composer.G();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
         kotlin.jvm.functions.Function0<ComposeUiNode> columnFactory = node.getConstructor();
         if (!(composer.w() instanceof Applier)) {
            ComposablesKt.c();
         }

         composer.t();
         if (composer.n()) {
            composer.E(columnFactory);
         } else {
            composer.I();
         }

         Composer columnUpdater = Updater.a(composer);
         Updater.b(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
         Updater.b(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
         kotlin.jvm.functions.Function2<ComposeUiNode, Integer, Unit> columnSetHash = node.getSetCompositeKeyHash();
         if (columnUpdater.n() || !Intrinsics.areEqual(columnUpdater.f(), columnKeyHash)) {
            columnUpdater.K(columnKeyHash);
            columnUpdater.k(columnKeyHash, columnSetHash);
         }

         Updater.b(columnUpdater, columnMaterialized, node.getSetModifier());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         String title = item.getTitle();
         long titleColor = Color.b.f();
         long titleSize = TextUnitKt.getSp(15);
         // unchanged is 0 and serves as the false value of the delete callback's invalid flag.
         int unchanged = 0;
         TextKt.b(title, null, titleColor, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, null, composer, 3456, 3072, 122866);
         // The state text comes from DescargasUiKt.describeDownloadState. ERROR items get the
         // fixed color from ColorKt.d, and every other state gets the muted color.
         String stateText = DescargasUiKt.describeDownloadState(item);
         long stateColor = item.getState() == DownloadStatus.ERROR ? ColorKt.d(4294929259L) : SpacingKt.getMutedColor();
         long stateSize = TextUnitKt.getSp(12);
         TextKt.b(stateText, androidx.compose.foundation.layout.m_2.m(modifier, 0.0F, Dp.l(corner), 0.0F, 0.0F, 13, null), stateColor, stateSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
         composer.T(-206872827);
         // The bar needs state DESCARGANDO or PAUSADA and total > 0. A downloading item with total
         // 0 shows no bar, and EN_COLA, COMPLETA and ERROR never show one. Paused bars use the
         // muted color and active ones use the accent color.
         if ((item.getState() == DownloadStatus.DESCARGANDO || item.getState() == DownloadStatus.PAUSADA) && item.getTotal() > 0L) {
            long progressColor = item.getState() == DownloadStatus.PAUSADA ? SpacingKt.getMutedColor() : SpacingKt.getAccent();
            long trackColor = SpacingKt.getSurface();
            Modifier progressModifier = androidx.compose.foundation.layout.m_2.m(androidx.compose.foundation.layout.p_2.h(modifier, 0.0F, 1, null), 0.0F, Dp.l(6), 0.0F, 0.0F, 13, null);
            composer.T(1911421307);
            // Recreate the remembered lambda only when the item changed
            int invalid = (itemDirty & 112 ^ 48) > 32 && composer.S(item) || (itemDirty & 48) == 32 ? 1 : 0;
            Object progress = composer.f();
            // A new ItemProgressFraction is built and passed to composer.K when invalid is 1 or
            // composer.f() returns Composer.a.a(). Otherwise the object from composer.f() is
            // reused.
            if (invalid != 0 || progress == Composer.a.a()) {
               progress = new ItemProgressFraction(item);
               composer.K(progress);
            }

            Function0 progressFraction = (Function0)progress;
            composer.J();
            // ItemProgressFraction turns getPercent() into a fraction, so 40 percent hands 0.4 to
            // ProgressIndicatorKt.c.
            ProgressIndicatorKt.c(progressFraction, progressModifier, progressColor, trackColor, 0, 0.0F, null, composer, 48, 112);
         }

         composer.J();
         composer.Q();
         DownloadStatus state = item.getState();
         // The main button depends on state. COMPLETA uses OpenCompletedAction to open the player.
         // DESCARGANDO and EN_COLA use StartItemAction, which calls pause. PAUSADA and ERROR use
         // PauseItemAction, which calls resume. Any other value adds no button. Icons come from
         // DescargasUiSingletons lambdas 3, 4 and 5.
         switch(state) {
         case COMPLETA: {
            composer.T(-206871934);
            Modifier buttonModifier = FocoTvKt.focoTv(modifier, RoundedCornerShapeKt.e());
            IconButtonKt.a(new OpenCompletedAction(this.$navigator, item), buttonModifier, false, null, null, DescargasUiSingletons.INSTANCE.getLambda3(), composer, 196608, 28);
            composer.J();
            break;
         }
         case DESCARGANDO:
         case EN_COLA: {
            composer.T(-206871551);
            Modifier buttonModifier = FocoTvKt.focoTv(modifier, RoundedCornerShapeKt.e());
            IconButtonKt.a(new StartItemAction(this.$context, item), buttonModifier, false, null, null, DescargasUiSingletons.INSTANCE.getLambda4(), composer, 196608, 28);
            composer.J();
            break;
         }
         case PAUSADA:
         case ERROR: {
            composer.T(-206871194);
            Modifier buttonModifier = FocoTvKt.focoTv(modifier, RoundedCornerShapeKt.e());
            IconButtonKt.a(new PauseItemAction(this.$context, item), buttonModifier, false, null, null, DescargasUiSingletons.INSTANCE.getLambda5(), composer, 196608, 28);
            composer.J();
            break;
         }
         default: {
            composer.T(-206870947);
            composer.J();
            break;
         }
         }

         // The delete/cancel button is added for every state. Its callback is cached like the
         // progress callback, and the same trace makes invalid equal to composer.S(item).
         Modifier deleteModifier = FocoTvKt.focoTv(modifier, RoundedCornerShapeKt.e());
         composer.T(-206870856);
         int invalid = (itemDirty & 112 ^ 48) > 32 && composer.S(item) || (itemDirty & 48) == 32 ? 1 : unchanged;
         Object deleteAction = composer.f();
         if (invalid != 0 || deleteAction == Composer.a.a()) {
            deleteAction = new DeleteItemAction(item, this.$downloadInfo$delegate);
            composer.K(deleteAction);
         }

         Function0 onDelete = (Function0)deleteAction;
         composer.J();
         // completed selects the ActionLabelContent variant: the Delete icon for finished items
         // and the Close icon for all others.
         IconButtonKt.a(onDelete, deleteModifier, false, null, null, ComposableLambdaKt.d(-1499051059, true, new ActionLabelContent(completed), composer, 54), composer, 196608, 28);
         composer.Q();
         if (ComposerKt.J()) {
            ComposerKt.R();
         }
      }
   }

   @Override
   public Object k(Object itemScope, Object index, Object composer, Object changed) {
      // k unboxes index and changed from Number, so both must arrive as boxed integers. It always
      // returns Unit.INSTANCE.
      this.invoke((LazyItemScope)itemScope, ((Number)index).intValue(), (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
