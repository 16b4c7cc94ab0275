/*
 * Draws the element at itemIndex of $items as a PosterCard with width h_2.i(h_2.l(112)), handing
 * $onItem on as the card's click callback; PosterRow builds it over the same list whose size it
 * reports.
 */
package app.ui.components;

import app.api.ContentItem;

import b0.c_2;

import kotlin.Unit;

import java.util.List;

import ug.l_2;
import ug.r_2;

import v0.m_2;
import v0.p_2;

import kotlin.jvm.internal.Lambda;

import z2.h_2;

public final class RowItemContent extends Lambda implements r_2 {
   final List $items;
   final l_2 $onItem;

   public RowItemContent(List items, l_2 onItem) {
      super(4);
      this.$items = items;
      this.$onItem = onItem;
   }

   @Override
   public Object k(Object p1, Object p2, Object p3, Object p4) {
      this.invoke((c_2)p1, ((Number)p2).intValue(), (m_2)p3, ((Number)p4).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(c_2 $this$items, int itemIndex, m_2 $composer, int $changed) {
      int $dirty = $changed;
      if (($changed & 6) == 0) {
         $dirty = $changed | ($composer.S($this$items) ? 4 : 2);
      }

      if (($changed & 48) == 0) {
         $dirty |= $composer.h(itemIndex) ? 32 : 16;
      }

      // Mask 147 is bits 0, 1, 4 and 7; only 146 under it, together with $composer.u() returning
      // true, skips the card.
      if (($dirty & 147) != 146 || !$composer.u()) {
         if (p_2.J()) {
            p_2.S(-632812321, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
         }

         // ($dirty & 14) >> 3 is at most 1 and & 14 clears that bit, so the flags are always 48;
         // PosterCard queries item and onClick itself and never queries modifier.
         CommonKt.PosterCard((ContentItem)this.$items.get(itemIndex), h_2.i(h_2.l(112)), this.$onItem, $composer, ($dirty & 14) >> 3 & 14 | 48);
         if (p_2.J()) {
            p_2.R();
         }
      } else {
         $composer.B();
      }

   }
}
