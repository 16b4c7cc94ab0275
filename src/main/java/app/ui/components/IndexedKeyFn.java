/*
 * Turns a key function over elements into one over indices: invoke fetches $items.get(index) and
 * returns $keyFn's result for it, so the index must lie within $items.
 */
package app.ui.components;

import java.util.List;

import ug.l_2;

import kotlin.jvm.internal.Lambda;

public final class IndexedKeyFn extends Lambda implements l_2 {
   final l_2 $keyFn;
   final List $items;

   public IndexedKeyFn(l_2 keyFn, List items) {
      super(1);
      this.$keyFn = keyFn;
      this.$items = items;
   }

   @Override
   public Object a(Object index) {
      return this.invoke(((Number)index).intValue());
   }

   public final Object invoke(int index) {
      return this.$keyFn.a(this.$items.get(index));
   }
}
