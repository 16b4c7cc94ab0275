/*
 * Returns null for every input, so through IndexedContentTypeFn all of PosterRow's entries share
 * one null content type.
 */
package app.ui.components;

import ug.l_2;

import kotlin.jvm.internal.Lambda;

public final class RowNullContentType extends Lambda implements l_2 {
   public static final app.ui.components.RowNullContentType INSTANCE = new app.ui.components.RowNullContentType();

   public RowNullContentType() {
      super(1);
   }

   @Override
   public final Void a(Object it) {
      return null;
   }
}
