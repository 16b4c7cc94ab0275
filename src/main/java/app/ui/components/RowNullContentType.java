package app.ui.components;

import ug.l_2;

import vg.u_2;

/**
 * Gives every row item a null content type, so all items share one type.
 */
public final class RowNullContentType extends u_2 implements l_2 {
   public static final app.ui.components.RowNullContentType INSTANCE = new app.ui.components.RowNullContentType();

   public RowNullContentType() {
      super(1);
   }

   @Override
   public final Void a(Object it) {
      return null;
   }
}
