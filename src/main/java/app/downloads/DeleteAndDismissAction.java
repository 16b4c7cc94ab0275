/*
 * Callback that removes one download by content ID through DescargaManager.instance and then calls
 * the captured onDismiss.
 */
package app.downloads;

import android.content.Context;

import kotlin.Unit;

import ug.Function0;

import kotlin.jvm.internal.Lambda;

final class DeleteAndDismissAction extends Lambda implements Function0 {
   final Context $context;
   final Descarga $item;
   final Function0 $onDismiss;

   DeleteAndDismissAction(Context context, Descarga item, Function0 onDismiss) {
      super(0);
      this.$context = context;
      this.$item = item;
      this.$onDismiss = onDismiss;
   }

   public final void invoke() {
      // Removal runs first. If remove throws, the onDismiss call below is never reached.
      DescargaManager.instance.remove(this.$context, this.$item.getContentId());
      this.$onDismiss.c();
   }

   @Override
   public Object c() {
      this.invoke();
      return Unit.INSTANCE;
   }
}
