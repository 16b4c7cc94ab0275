/*
 * Turns an index into a list key by applying the captured selector to items.get(index). With
 * ItemKeySelector the key is the Descarga's content ID.
 */
package app.downloads;

import java.util.List;

import ug.Function1;

import kotlin.jvm.internal.Lambda;

public final class IndexedKeyMapper extends Lambda implements Function1 {
   final Function1 $keySelector;
   final List $items;

   public IndexedKeyMapper(Function1 keySelector, List items) {
      super(1);
      this.$keySelector = keySelector;
      this.$items = items;
   }

   @Override
   public Object a(Object index) {
      // The index must arrive as a Number, and an out-of-range index throws from List.get.
      return this.invoke(((Number)index).intValue());
   }

   public final Object invoke(int index) {
      return this.$keySelector.a(this.$items.get(index));
   }
}
