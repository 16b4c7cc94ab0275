/*
 * Callback that DownloadItemContent attaches to DESCARGANDO and EN_COLA rows. When run, it asks
 * DescargaManager.instance to pause the item's download by content ID.
 */
package app.downloads;

import android.content.Context;

import kotlin.Unit;

import ug.Function0;

import kotlin.jvm.internal.Lambda;

final class StartItemAction extends Lambda implements Function0 {
   final Context $context;
   final Descarga $item;

   StartItemAction(Context context, Descarga item) {
      super(0);
      this.$context = context;
      this.$item = item;
   }

   public final void invoke() {
      DescargaManager.instance.pause(this.$context, this.$item.getContentId());
   }

   @Override
   public Object c() {
      this.invoke();
      return Unit.INSTANCE;
   }
}
