/*
 * Singleton key function for the downloads list. It returns the Descarga's content ID and throws
 * through Intrinsics on a null item.
 */
package app.downloads;

import ug.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ItemKeySelector extends Lambda implements Function1 {
   public static final ItemKeySelector INSTANCE = new ItemKeySelector();

   ItemKeySelector() {
      super(1);
   }

   @Override
   public Object a(Object item) {
      return this.invoke((Descarga)item);
   }

   public final Object invoke(Descarga descarga) {
      Intrinsics.checkNotNullParameter(descarga, "it");
      return descarga.getContentId();
   }
}
