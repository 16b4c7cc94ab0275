/*
 * Content-type function that returns null for every item, so all rows of the downloads list share
 * one null content type.
 */
package app.downloads;

import ug.Function1;

import kotlin.jvm.internal.Lambda;

public final class NullContentTypeSelector extends Lambda implements Function1 {
   public static final NullContentTypeSelector INSTANCE = new NullContentTypeSelector();

   public NullContentTypeSelector() {
      super(1);
   }

   @Override
   public final Void a(Object item) {
      return null;
   }
}
