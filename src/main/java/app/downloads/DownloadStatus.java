package app.downloads;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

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

   /** The finished state under the name the detail screens use. */
   public static final DownloadStatus COMPLETED = COMPLETA;

   private static final EnumEntries entries;

   static {
      DownloadStatus[] values = values();
      entries = EnumEntriesKt.enumEntries(values);
   }
}
