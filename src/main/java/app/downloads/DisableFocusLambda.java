/*
 * Stateless focus-properties block, shared through INSTANCE, that sets canFocus to false on its
 * target. DownloadItemContent puts it into each row's modifier chain before the ItemClickAction is
 * attached.
 */
package app.downloads;

import androidx.compose.ui.focus.FocusProperties;

import kotlin.Unit;

import ug.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DisableFocusLambda extends Lambda implements Function1 {
   public static final DisableFocusLambda INSTANCE = new DisableFocusLambda();

   DisableFocusLambda() {
      super(1);
   }

   @Override
   public Object a(Object focusProperties) {
      this.invoke((FocusProperties)focusProperties);
      return Unit.INSTANCE;
   }

   public final void invoke(FocusProperties focusProperties) {
      // A null receiver throws here before any property is set.
      Intrinsics.checkNotNullParameter(focusProperties, "$this$focusProperties");
      focusProperties.setCanFocus(false);
   }
}
