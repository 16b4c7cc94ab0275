/*
 * Adapts an element-based content-type selector to an index-based one. For index i it passes
 * items.get(i) to the selector and returns the result; with NullContentTypeSelector that result is
 * null.
 */
package app.downloads;

import java.util.List;

import ug.Function1;

import kotlin.jvm.internal.Lambda;

public final class IndexedContentTypeMapper extends Lambda implements Function1 {
   final Function1 $contentTypeSelector;
   final List $items;

   public IndexedContentTypeMapper(Function1 contentTypeSelector, List items) {
      super(1);
      this.$contentTypeSelector = contentTypeSelector;
      this.$items = items;
   }

   @Override
   public Object a(Object index) {
      return this.invoke(((Number)index).intValue());
   }

   public final Object invoke(int index) {
      return this.$contentTypeSelector.a(this.$items.get(index));
   }
}
