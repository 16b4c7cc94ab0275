/*
 * TextButton label that reads "Reanudar" when $paused is true and "Pausar" otherwise, in the color
 * from Color.b.f(). ToggleAndDismissAction uses an equally named flag to choose between resume and
 * pause.
 */
package app.downloads;

import a0.RowScope;

import kotlin.Unit;

import graphics.canvas.Color;

import s0.TextKt;

import ug.Function3;

import v0.Composer;
import v0.ComposerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ResumePauseLabel extends Lambda implements Function3 {
   final boolean $paused;

   ResumePauseLabel(boolean paused) {
      super(3);
      this.$paused = paused;
   }

   public final void invoke(RowScope $this$TextButton, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
      // Example: changed = 16 gives 16 & 81 == 16, so when composer.u() returns true only
      // composer.B() runs. With changed = 80 the masked value is 80 and the label is emitted.
      if ((changed & 81) == 16 && composer.u()) {
         composer.B();
      } else {
         if (ComposerKt.J()) {
            ComposerKt.S(497911870, changed, -1, "com.valnovia.valnovia.nueva.descargas.OpcionesDescarga.<anonymous>.<anonymous> (DescargasUi.kt:134)");
         }

         TextKt.b(this.$paused ? "Reanudar" : "Pausar", null, Color.b.f(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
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
