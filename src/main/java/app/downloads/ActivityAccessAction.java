/*
 * Zero-argument callback that passes its captured Activity to ActivityAccess.INSTANCE.request each
 * time it runs. c() runs it and returns Unit.INSTANCE.
 */
package app.downloads;

import android.app.Activity;

import kotlin.Unit;

import ug.Function0;

import kotlin.jvm.internal.Lambda;

final class ActivityAccessAction extends Lambda implements Function0 {
   final Activity $activity;

   ActivityAccessAction(Activity activity) {
      super(0);
      this.$activity = activity;
   }

   public final void invoke() {
      ActivityAccess.INSTANCE.request(this.$activity);
   }

   @Override
   public Object c() {
      this.invoke();
      return Unit.INSTANCE;
   }
}
