/*
 * Row-level click callback. A completed download opens the player with its content ID, series
 * content ID and title. A paused or failed download is resumed, and any other state is paused
 * through DescargaManager.instance.
 */
package app.downloads;

import android.content.Context;

import app.nav.AppNavigator;

import kotlin.Unit;

import ug.Function0;

import kotlin.jvm.internal.Lambda;

final class ItemClickAction extends Lambda implements Function0 {
   final Descarga $item;
   final AppNavigator $navigator;
   final Context $context;

   ItemClickAction(Descarga item, AppNavigator navigator, Context context) {
      super(0);
      this.$item = item;
      this.$navigator = navigator;
      this.$context = context;
   }

   public final void invoke() {
      switch(this.$item.getState()) {
      case COMPLETA:
         this.$navigator.openPlayer(this.$item.getContentId(), this.$item.getSeriesContentId(), this.$item.getTitle());
         break;
      case ERROR:
      case PAUSADA:
         DescargaManager.instance.resume(this.$context, this.$item.getContentId());
         break;
      // default covers EN_COLA and DESCARGANDO, so clicking a queued row also calls pause.
      default:
         DescargaManager.instance.pause(this.$context, this.$item.getContentId());
      }

   }

   @Override
   public Object c() {
      this.invoke();
      return Unit.INSTANCE;
   }
}
