/*
 * Turns a content-type function over elements into one over indices: it reads $items.get(index)
 * and applies $contentTypeFn to it, so an index outside $items makes List.get throw
 * IndexOutOfBoundsException.
 */
package app.ui.components;

import java.util.List;

import ug.l_2;

import kotlin.jvm.internal.Lambda;

public final class IndexedContentTypeFn extends Lambda implements l_2 {
   final l_2 $contentTypeFn;
   final List $items;

   public IndexedContentTypeFn(l_2 contentTypeFn, List items) {
      super(1);
      this.$contentTypeFn = contentTypeFn;
      this.$items = items;
   }

   @Override
   public Object a(Object index) {
      return this.invoke(((Number)index).intValue());
   }

   public final Object invoke(int index) {
      return this.$contentTypeFn.a(this.$items.get(index));
   }
}
