/*
 * TextButton content that shows "Eliminar" when $delete is true and "Cancelar descarga" otherwise,
 * both in the accent color from SpacingKt.getAccent().
 */
package app.downloads;

import a0.RowScope;

import app.ui.theme.SpacingKt;

import kotlin.Unit;

import s0.TextKt;

import ug.Function3;

import v0.Composer;
import v0.ComposerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DeleteLabel extends Lambda implements Function3 {
   final boolean $delete;

   DeleteLabel(boolean delete) {
      super(3);
      this.$delete = delete;
   }

   public final void invoke(RowScope $this$TextButton, Composer composer, int changed) {
      // The TextButton receiver must be non-null; Intrinsics throws otherwise.
      Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
      // Example: changed = 16 gives 16 & 81 == 16, so when composer.u() is true only composer.B()
      // runs. With changed = 17 the masked value is 17 and the text is emitted.
      if ((changed & 81) == 16 && composer.u()) {
         composer.B();
      } else {
         if (ComposerKt.J()) {
            ComposerKt.S(624737315, changed, -1, "com.valnovia.valnovia.nueva.descargas.OpcionesDescarga.<anonymous>.<anonymous> (DescargasUi.kt:137)");
         }

         TextKt.b(this.$delete ? "Eliminar" : "Cancelar descarga", null, SpacingKt.getAccent(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
         if (ComposerKt.J()) {
            ComposerKt.R();
         }
      }

   }

   @Override
   public Object g(Object scope, Object composer, Object changed) {
      this.invoke((RowScope)scope, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
