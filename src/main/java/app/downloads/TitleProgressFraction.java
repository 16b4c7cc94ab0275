/*
 * Returns getPercent() / 100 as a Float with no clamping, so 100 gives 1.0 and 150 would give 1.5.
 */
package app.downloads;

import ug.Function0;

import kotlin.jvm.internal.Lambda;

final class TitleProgressFraction extends Lambda implements Function0 {
   final Descarga $item;

   TitleProgressFraction(Descarga item) {
      super(0);
      this.$item = item;
   }

   @Override
   public final Float c() {
      return Float.valueOf((float)this.$item.getPercent() / 100.0F);
   }
}
