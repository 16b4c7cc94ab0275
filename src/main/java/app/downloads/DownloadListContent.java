/*
 * Fills the downloads LazyColumn. Each entry is keyed by its content ID through IndexedKeyMapper
 * and ItemKeySelector, gets a null content type through NullContentTypeSelector, and is composed
 * by DownloadItemContent with the captured navigator, context and downloadInfo state.
 */
package app.downloads;

import android.content.Context;

import app.nav.AppNavigator;

import b0.LazyListScope;

import d1.ComposableLambdaKt;

import kotlin.Unit;

import java.util.List;

import ug.Function1;

import v0.MutableState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DownloadListContent extends Lambda implements Function1 {
   final List $items;
   final AppNavigator $navigator;
   final Context $context;
   final MutableState $downloadInfo$delegate;

   DownloadListContent(List items, AppNavigator navigator, Context context, MutableState downloadInfo) {
      super(1);
      this.$items = items;
      this.$navigator = navigator;
      this.$context = context;
      this.$downloadInfo$delegate = downloadInfo;
   }

   @Override
   public Object a(Object scope) {
      this.invoke((LazyListScope)scope);
      return Unit.INSTANCE;
   }

   public final void invoke(LazyListScope $this$LazyColumn) {
      Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
      List items = this.$items;
      ItemKeySelector keySelector = ItemKeySelector.INSTANCE;
      AppNavigator navigator = this.$navigator;
      Context context = this.$context;
      MutableState downloadInfo = this.$downloadInfo$delegate;
      NullContentTypeSelector contentTypeSelector = NullContentTypeSelector.INSTANCE;
      Function1 keyMapper;
      // keySelector is the static ItemKeySelector.INSTANCE, so the keyed branch runs. Two
      // downloads with the same content ID get equal keys.
      if (keySelector != null) {
         keyMapper = (Function1)(new IndexedKeyMapper(keySelector, items));
      } else {
         keyMapper = null;
      }

      // The item count, both mappers and DownloadItemContent all read the same items list, so an
      // index from 0 to size - 1 resolves to the same Descarga in each.
      $this$LazyColumn.c(items.size(), keyMapper, (Function1)(new IndexedContentTypeMapper(contentTypeSelector, items)), ComposableLambdaKt.b(-632812321, true, new DownloadItemContent(items, navigator, context, downloadInfo)));
   }
}
