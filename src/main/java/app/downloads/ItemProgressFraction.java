/*
 * Progress callback for one row: getPercent() divided by 100 as a Float, so 75 gives 0.75.
 */
package app.downloads;

import ug.Function0;

import kotlin.jvm.internal.Lambda;

final class ItemProgressFraction extends Lambda implements Function0 {
   final Descarga $item;

   ItemProgressFraction(Descarga item) {
      super(0);
      this.$item = item;
   }

   @Override
   public final Float c() {
      return Float.valueOf((float)this.$item.getPercent() / 100.0F);
   }
}
