/*
 * Renders the fixed label "Filtrar canales" through s1_2.b with the same default-filled argument
 * list as CatalogLambda4, traced under key 1988139472. It keeps no state and is shared through
 * INSTANCE.
 */
package app.catalog.ui;

import kotlin.Unit;

import s0.s1_2;

import ug.p_2;

import kotlin.jvm.internal.Lambda;

final class LiveTabLambda1 extends Lambda implements p_2 {
   public static final LiveTabLambda1 INSTANCE = new LiveTabLambda1();

   LiveTabLambda1() {
      super(2);
   }

   public final void invoke(v0.m_2 $composer, int $changed) {
      // Here an if/else takes the place of the early return the catalog lambdas use, with the same
      // effect: when $changed & 11 is 2 and $composer.u() holds, only $composer.B() runs.
      if (($changed & 11) == 2 && $composer.u()) {
         $composer.B();
      } else {
         if (v0.p_2.J()) {
            v0.p_2.S(1988139472, $changed, -1, "com.valnovia.valnovia.nueva.ui.screens.ComposableSingletons$LiveTabKt.lambda-1.<anonymous> (LiveTab.kt:238)");
         }

         s1_2.b("Filtrar canales", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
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
