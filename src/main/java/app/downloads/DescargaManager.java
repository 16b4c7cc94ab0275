/*
 * Keeps the process-wide downloads in an insertion-ordered map keyed by content id. The map is
 * persisted as a JSON array in SharedPreferences and mirrored into a Compose SnapshotStateMap for
 * the UI. Mutations run under the manager's monitor, rewrite the stored list, and post a snapshot
 * to the main thread, where updateCache reconciles the observable map. Status changes pass a
 * Function1 such as PausarCambio or ReanudarCambio to update. add and resume then queue a unique
 * WorkManager job, and files sit in one directory as id.ts, id.ts.part and subtitle files.
 */
package app.downloads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.valnovia.valnovia.nueva.descargas.DescargaWorker;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.ads.DeviceInfo;


import hg.Result;
import kotlin.ResultKt;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import ug.Function1;


import kotlin.jvm.internal.Intrinsics;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

public final class DescargaManager {

    /*
      Motor central de descargas.

      El estado es global al proceso. Cada cambio se copia y se refleja en la cache
      observable desde el hilo principal.
     */

    public static final DescargaManager instance = new DescargaManager();
    /**
     * Bound to the main looper so the observable cache is only written on the UI thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set at the start of load, so stored data is read at most once per process, even when it is
     * missing or unparsable.
     */
    private static boolean loaded = false;
    /**
     * UI-facing copy, written only by updateCache. It can lag behind descargas until the posted
     * runnable runs.
     */
    private static final SnapshotStateMap cache = SnapshotStateKt.mutableStateMapOf();
    /**
     * The record map, guarded by the DescargaManager monitor. Its insertion order sets the JSON
     * order and which record getFirstActive returns.
     */
    private static final LinkedHashMap descargas = new LinkedHashMap();
    public static final int stability = 8;

    private DescargaManager() {
    }

    /**
     * Bit 4 of mask forces save to true. pause and resume pass mask 4 with false, so their changes
     * are persisted anyway.
     */
    public static void update$default(DescargaManager manager, Context context, String contentId, boolean save, Function1 cambio, int mask, Object marker) {
        if ((mask & 4) != 0) {
            save = true;
        }
        manager.update(context, contentId, save, cambio);
    }

    /**
     * Rewrites the whole list on each call. Callers hold the monitor, so the map is not changed
     * while it is serialised. apply writes asynchronously.
     */
    private final void saveToPrefs(Context context) {
        JSONArray jsonArray = new JSONArray();
        Collection values = descargas.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        Iterator it = values.iterator();
        while (it.hasNext()) {
            jsonArray.put(((Descarga) it.next()).toJson());
        }
        context.getSharedPreferences("descargas", 0).edit().putString("lista", jsonArray.toString()).apply();
    }

    private final void postCacheUpdate() {
        // The copy is taken while the caller still holds the lock, so the main thread sees the map
        // as it was at posting time and not as later changes leave it.
        LinkedHashMap snapshot = new LinkedHashMap(descargas);
        mainHandler.post(() -> updateCache(snapshot));
    }

    private static final void updateCache(LinkedHashMap snapshot) {
        Intrinsics.checkNotNullParameter(snapshot, "$copia");
        // Keys missing from the snapshot, such as a removed download, are dropped before putAll
        // adds or replaces the rest.
        Set keys = cache.keySet();
        keys.retainAll(snapshot.keySet());
        cache.putAll(snapshot);
    }

    public final synchronized void update(Context context, String contentId, boolean save, Function1 cambio) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(cambio, "cambio");
        Descarga descarga = (Descarga) descargas.get(contentId);
        // An unknown id changes nothing: no save and no cache post.
        if (descarga == null) {
            return;
        }
        // Stores whatever cambio returns, even the same unchanged instance, and still saves and
        // posts afterwards.
        descargas.put(contentId, cambio.invoke(descarga));
        if (save) {
            saveToPrefs(context);
        }
        postCacheUpdate();
    }

    public final File getCompletedFile(Context context, String contentId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        // Returns a file only when storage is available, the record exists, its status is COMPLETA
        // and the .ts file is on disk. Every other case gives null.
        if (!hasStorage(context)) {
            return null;
        }
        load(context);
        Descarga descarga = get(contentId);
        if (descarga == null) {
            return null;
        }
        File tsFile = getTsFile(context, contentId);
        if (descarga.getState() == DownloadStatus.COMPLETA && tsFile.exists()) {
            return tsFile;
        }
        return null;
    }

    public final File getDownloadDir(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        File externalFilesDir = context.getExternalFilesDir(null);
        // getExternalFilesDir gives null when shared storage is unavailable, so the internal files
        // directory is used instead. mkdirs runs on every call and does no harm when the directory
        // already exists.
        File file = new File(externalFilesDir == null ? context.getFilesDir() : externalFilesDir, "descargas");
        file.mkdirs();
        return file;
    }

    public final boolean hasStorage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Any storage mode other than 0 counts as usable. add and getCompletedFile stop early on
        // 0.
        return new DeviceInfo(context).getStorageMode() != 0;
    }

    public final void remove(Context context, String contentId) {
        Descarga removed;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        load(context);
        // The map change happens under the lock and file deletion after it. An unknown id still
        // triggers a save and a cache post.
        synchronized (this) {
            removed = (Descarga) descargas.remove(contentId);
            instance.saveToPrefs(context);
            instance.postCacheUpdate();
        }
        getTsFile(context, contentId).delete();
        getPartFile(context, contentId).delete();
        // Subtitle file names are only known from the removed record, so they are deleted only
        // when one existed. Each name is resolved against the download directory.
        if (removed != null) {
            List subtitles = removed.getSubtitles();
            if (subtitles != null) {
                Iterator it = subtitles.iterator();
                while (it.hasNext()) {
                    new File(instance.getDownloadDir(context), ((SubtitleTrack) it.next()).getArchivo()).delete();
                }
            }
        }
    }

    public final boolean canDownload(Context context) {
        return hasStorage(context);
    }

    public final void init(Context context) {
        load(context);
    }

    public final SnapshotStateMap getCache() {
        return cache;
    }

    /**
     * Does not call load, so before the first load it sees an empty map and returns false. It
     * stops at the first COMPLETA record whose .ts file exists.
     */
    public final synchronized boolean hasCompletedFile(Context context) {
        boolean found = false;
        boolean complete;
        Intrinsics.checkNotNullParameter(context, "context");
        Collection values = descargas.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        if (!values.isEmpty()) {
            Iterator it = values.iterator();
            while (it.hasNext()) {
                Descarga descarga = (Descarga) it.next();
                if (descarga.getState() != DownloadStatus.COMPLETA || !instance.getTsFile(context, descarga.getContentId()).exists()) {
                    complete = false;
                } else {
                    complete = true;
                }
                if (complete) {
                    found = true;
                    break;
                }
            }
        }
        return found;
    }

    public final void add(Context context, String contentId, String seriesContentId, String title, String poster) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(title, "titulo");
        Intrinsics.checkNotNullParameter(poster, "poster");
        if (!hasStorage(context)) {
            return;
        }
        load(context);
        synchronized (this) {
            Descarga descarga = (Descarga) descargas.get(contentId);
            // Queued, downloading or complete records are left alone, so repeated taps add
            // nothing.
            if (descarga != null && (descarga.isInProgress() || descarga.getState() == DownloadStatus.COMPLETA)) {
                return;
            }
            if (descarga != null && descarga.getState() == DownloadStatus.PAUSADA) {
                // Mask 2543 leaves bits 16, 512 and 1024 clear, so the record becomes EN_COLA with
                // error "" and attempts 0. It keeps its bytes, total, title and poster, and the
                // new title and poster arguments are ignored.
                descargas.put(contentId, Descarga.copy$default(descarga, null, null, null, null, DownloadStatus.EN_COLA, 0L, 0L, null, null, "", 0, 0L, 2543, null));
                instance.saveToPrefs(context);
                instance.postCacheUpdate();
                enqueueWorker(context);
                return;
            }
            // Any other existing record, such as one in ERROR, is replaced. Removing it first
            // moves the new entry to the end of the insertion order. Its byte counts carry over,
            // and mask 3968 defaults the rest.
            descargas.remove(contentId);
            DownloadStatus downloadStatus = DownloadStatus.EN_COLA;
            descargas.put(contentId, new Descarga(contentId, seriesContentId, title, poster, downloadStatus, descarga != null ? descarga.getBytes() : 0L, descarga != null ? descarga.getTotal() : 0L, null, null, null, 0, 0L, 3968, null));
            instance.saveToPrefs(context);
            instance.postCacheUpdate();
        }
        // Enqueued after the lock is released.
        enqueueWorker(context);
    }

    public final synchronized void load(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (loaded) {
            return;
        }
        loaded = true;
        // Mode 0 is the private mode. With no stored list there is nothing to read, and no cache
        // post is made.
        String lista = context.getSharedPreferences("descargas", 0).getString("lista", null);
        if (lista == null) {
            return;
        }
        Object parsed;
        try {
            Result.Companion resultCompanion = Result.Companion;
            parsed = Result.b(new JSONArray(lista));
        } catch (Throwable th) {
            Result.Companion resultCompanion = Result.Companion;
            parsed = Result.b(ResultKt.createFailure(th));
        }
        JSONArray jsonArray = (JSONArray) (!Result.f(parsed) ? parsed : null);
        // Text that is not a JSON array leaves the map empty, and because loaded is already set it
        // is not read again.
        if (jsonArray == null) {
            return;
        }
        int length = jsonArray.length();
        int i = 0;
        while (true) {
            if (i < length) {
                Descarga.Companion companion = Descarga.companion;
                JSONObject item = jsonArray.optJSONObject(i);
                // Entries that are not objects are skipped. A later entry with the same contentId
                // overwrites an earlier one.
                if (item != null) {
                    Descarga descarga = companion.fromJson(item);
                    descargas.put(descarga.getContentId(), descarga);
                }
                i++;
            } else {
                postCacheUpdate();
                return;
            }
        }
    }

    public final synchronized Descarga get(String contentId) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        return (Descarga) descargas.get(contentId);
    }

    public final File getPartFile(Context context, String contentId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        // For contentId abc this is descargas/abc.ts.part, next to the finished abc.ts.
        return new File(getDownloadDir(context), contentId + ".ts.part");
    }

    public final void pause(Context context, String contentId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        load(context);
        update$default(this, context, contentId, false, PausarCambio.INSTANCE, 4, null);
    }

    public final void enqueueWorker(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The worker runs only with a connected network and retries with exponential backoff
        // starting at 30 seconds.
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(DescargaWorker.class).setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30L, TimeUnit.SECONDS).build();
        // Under APPEND_OR_REPLACE, pending work named descargas gets this request chained after
        // it. Failed or cancelled work is replaced by a new chain, so one worker chain serves all
        // downloads.
        WorkManager.getInstance(context).enqueueUniqueWork("descargas", ExistingWorkPolicy.APPEND_OR_REPLACE, workRequest);
    }

    public final void resume(Context context, String contentId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        load(context);
        update$default(this, context, contentId, false, ReanudarCambio.INSTANCE, 4, null);
        // Enqueues even when the record was unknown or not in a resumable state.
        enqueueWorker(context);
    }

    /**
     * Returns the earliest-inserted record that is EN_COLA or DESCARGANDO, or null when none is.
     */
    public final synchronized Descarga getFirstActive() {
        Object next;
        Iterator it = descargas.values().iterator();
        while (true) {
            if (it.hasNext()) {
                next = it.next();
                if (((Descarga) next).isInProgress()) {
                    break;
                }
            } else {
                next = null;
                break;
            }
        }
        return (Descarga) next;
    }

    public final File getTsFile(Context context, String contentId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        return new File(getDownloadDir(context), contentId + ".ts");
    }
}
