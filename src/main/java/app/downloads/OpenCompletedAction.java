/*
 * Callback for a finished row's main button. It opens the player through the captured navigator
 * with the item's content ID, series content ID and title, the same call ItemClickAction makes for
 * COMPLETA.
 */
package app.downloads;

import app.nav.AppNavigator;

import kotlin.Unit;

import ug.Function0;

import kotlin.jvm.internal.Lambda;

final class OpenCompletedAction extends Lambda implements Function0 {
   final AppNavigator $navigator;
   final Descarga $item;

   OpenCompletedAction(AppNavigator navigator, Descarga item) {
      super(0);
      this.$navigator = navigator;
      this.$item = item;
   }

   public final void invoke() {
      this.$navigator.openPlayer(this.$item.getContentId(), this.$item.getSeriesContentId(), this.$item.getTitle());
   }

   @Override
   public Object c() {
      this.invoke();
      return Unit.INSTANCE;
   }
}
