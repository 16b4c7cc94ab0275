/*
 * Delete-button callback that DownloadItemContent creates and caches per row. It removes nothing
 * itself; it passes the shared downloadInfo MutableState and the row's Descarga to
 * DescargasUiKt.updateDownloadInfoEntry.
 */
package app.downloads;

import kotlin.Unit;

import ug.Function0;

import v0.MutableState;

import kotlin.jvm.internal.Lambda;

final class DeleteItemAction extends Lambda implements Function0 {
   final Descarga $item;
   final MutableState $downloadInfo$delegate;

   DeleteItemAction(Descarga item, MutableState downloadInfo) {
      super(0);
      this.$item = item;
      this.$downloadInfo$delegate = downloadInfo;
   }

   public final void invoke() {
      DescargasUiKt.updateDownloadInfoEntry(this.$downloadInfo$delegate, this.$item);
   }

   @Override
   public Object c() {
      this.invoke();
      return Unit.INSTANCE;
   }
}
