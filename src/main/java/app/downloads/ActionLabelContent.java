/*
 * Composable content for the per-row action button in DownloadItemContent. With $delete true it
 * passes the filled Delete icon with the description "Eliminar"; otherwise it passes the Close
 * icon with "Cancelar". DownloadItemContent builds it with the row's completed flag, so only
 * finished downloads get the Delete variant.
 */
package app.downloads;

import kotlin.Unit;

import graphics.canvas.Color;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.DeleteKt;

import s0.IconKt;

import ug.Function2;

import v0.Composer;
import v0.ComposerKt;

import kotlin.jvm.internal.Lambda;

final class ActionLabelContent extends Lambda implements Function2 {
   final boolean $delete;

   ActionLabelContent(boolean delete) {
      super(2);
      this.$delete = delete;
   }

   public final void invoke(Composer composer, int changed) {
      // Example: changed = 2 gives 2 & 11 == 2, so if composer.u() also returns true only
      // composer.B() runs. Any other pattern, such as changed = 3, emits the icon.
      if ((changed & 11) != 2 || !composer.u()) {
         if (ComposerKt.J()) {
            ComposerKt.S(-1499051059, changed, -1, "com.valnovia.valnovia.nueva.descargas.DescargasScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DescargasUi.kt:351)");
         }

         IconKt.b(this.$delete ? DeleteKt.getDelete(Icons.Filled.INSTANCE) : CloseKt.getClose(Icons.Filled.INSTANCE), this.$delete ? "Eliminar" : "Cancelar", null, Color.b.f(), composer, 3072, 4);
         if (ComposerKt.J()) {
            ComposerKt.R();
         }
      } else {
         composer.B();
      }

   }

   @Override
   public Object n(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
