/*
 * Callback that starts a new download by passing the context, content ID, series content ID, title
 * and poster, in that order, to DescargaManager.instance.add. It captures plain strings rather
 * than a Descarga.
 */
package app.downloads;

import android.content.Context;

import kotlin.Unit;

import ug.Function0;

import kotlin.jvm.internal.Lambda;

final class StartDownloadAction extends Lambda implements Function0 {
   final Context $context;
   final String $contentId;
   final String $seriesContentId;
   final String $title;
   final String $poster;

   StartDownloadAction(Context context, String contentId, String seriesContentId, String title, String poster) {
      super(0);
      this.$context = context;
      this.$contentId = contentId;
      this.$seriesContentId = seriesContentId;
      this.$title = title;
      this.$poster = poster;
   }

   public final void invoke() {
      // All five captured values are forwarded as they are; none is checked for null here.
      DescargaManager.instance.add(this.$context, this.$contentId, this.$seriesContentId, this.$title, this.$poster);
   }

   /**
    * Runs invoke and always returns Unit.INSTANCE.
    */
   @Override
   public Object c() {
      this.invoke();
      return Unit.INSTANCE;
   }
}
