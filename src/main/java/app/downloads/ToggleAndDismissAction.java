/*
 * Callback that flips a download. With $paused true it resumes the item through
 * DescargaManager.instance, otherwise it pauses it, and then it calls onDismiss.
 */
package app.downloads;

import android.content.Context;

import kotlin.Unit;

import ug.Function0;

import kotlin.jvm.internal.Lambda;

final class ToggleAndDismissAction extends Lambda implements Function0 {
   final boolean $paused;
   final Context $context;
   final Descarga $item;
   final Function0 $onDismiss;

   ToggleAndDismissAction(boolean paused, Context context, Descarga item, Function0 onDismiss) {
      super(0);
      this.$paused = paused;
      this.$context = context;
      this.$item = item;
      this.$onDismiss = onDismiss;
   }

   public final void invoke() {
      if (this.$paused) {
         DescargaManager.instance.resume(this.$context, this.$item.getContentId());
      } else {
         DescargaManager.instance.pause(this.$context, this.$item.getContentId());
      }

      // onDismiss runs after the manager call and only if that call returns normally. $paused is
      // captured at construction, so it reflects the state when the callback was built.
      this.$onDismiss.c();
   }

   @Override
   public Object c() {
      this.invoke();
      return Unit.INSTANCE;
   }
}
