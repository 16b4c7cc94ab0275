package app.downloads;

import og.EnumEntries;
import og.EnumEntriesKt;

/**
 * The constant order fixes the order of values() and entries; reordering the constants changes
 * their ordinals.
 */
public enum DownloadStatus {
   EN_COLA,
   DESCARGANDO,
   PAUSADA,
   COMPLETA,
   ERROR;

   private static final EnumEntries entries;

   static {
      DownloadStatus[] values = values();
      entries = EnumEntriesKt.a(values);
   }
}
