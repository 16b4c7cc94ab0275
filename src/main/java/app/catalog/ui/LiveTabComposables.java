/*
 * Wraps the live tab's two lambdas through d1.c_2.b when the class is initialized, each with the
 * key its lambda passes to v0.p_2.S, and returns them from plain getters.
 */
package app.catalog.ui;

import ug.p_2;

/* Holds the composable lambda singletons of the live tab. */
public final class LiveTabComposables {
   public static final LiveTabComposables INSTANCE = new LiveTabComposables();
   public static p_2 liveTabLambda1 = d1.c_2.b(1988139472, false, LiveTabLambda1.INSTANCE);
   public static p_2 liveTabLambda2 = d1.c_2.b(1284276497, false, LiveTabLambda2.INSTANCE);

   public final p_2 getLiveTabLambda1() {
      return liveTabLambda1;
   }

   public final p_2 getLiveTabLambda2() {
      return liveTabLambda2;
   }
}
