/*
 * Draws the filled Search icon through b0_2.b with null second and third arguments. The call
 * matches CatalogLambda5 but is traced under key 1284276497 for the live tab. It reads no outside
 * state, so the shared INSTANCE serves every call.
 */
package app.catalog.ui;

import kotlin.Unit;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;

import s0.b0_2;

import ug.p_2;

import kotlin.jvm.internal.Lambda;

final class LiveTabLambda2 extends Lambda implements p_2 {
   public static final LiveTabLambda2 INSTANCE = new LiveTabLambda2();

   LiveTabLambda2() {
      super(2);
   }

   public final void invoke(v0.m_2 $composer, int $changed) {
      // For example $changed = 6 gives 6 & 11 = 2 and can skip, while $changed = 7 gives 3 and
      // draws.
      if (($changed & 11) == 2 && $composer.u()) {
         $composer.B();
      } else {
         if (v0.p_2.J()) {
            v0.p_2.S(1284276497, $changed, -1, "com.valnovia.valnovia.nueva.ui.screens.ComposableSingletons$LiveTabKt.lambda-2.<anonymous> (LiveTab.kt:239)");
         }

         // The filled Search icon. The remaining arguments are null or 0L.
         b0_2.b(SearchKt.getSearch(Icons.Filled.INSTANCE), null, null, 0L, $composer, 48, 12);
         if (v0.p_2.J()) {
            v0.p_2.R();
         }

      }
   }

   @Override
   public Object n(Object obj, Object obj2) {
      // Unboxes the change flags and returns Unit.INSTANCE.
      this.invoke((v0.m_2)obj, ((Number)obj2).intValue());
      return Unit.INSTANCE;
   }
}
