/*
 * Returns a ContentItem's getContentId() as its list key. PosterRow uses the shared INSTANCE
 * through IndexedKeyFn, and checkNotNullParameter rejects a null item before the lookup.
 */
package app.ui.components;

import app.api.ContentItem;

import ug.l_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RowItemKey extends Lambda implements l_2 {
   public static final app.ui.components.RowItemKey INSTANCE = new app.ui.components.RowItemKey();

   RowItemKey() {
      super(1);
   }

   public final Object itemKey(ContentItem it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it.getContentId();
   }

   @Override
   public Object a(Object p) {
      return this.itemKey((ContentItem)p);
   }
}
