/*
 * Resume step passed to DescargaManager.update: a PAUSADA or ERROR record is requeued as EN_COLA
 * with an empty error and attempts reset to 0 (mask 2543), keeping its byte counts. Other records
 * come back unchanged.
 */
package app.downloads;

import ug.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ReanudarCambio extends Lambda implements Function1 {
    public static final ReanudarCambio INSTANCE = new ReanudarCambio();

    ReanudarCambio() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return reanudar((Descarga) obj);
    }

    public final Descarga reanudar(Descarga descarga) {
        Intrinsics.checkNotNullParameter(descarga, "it");
        if (descarga.getState() != DownloadStatus.PAUSADA && descarga.getState() != DownloadStatus.ERROR) {
            return descarga;
        }
        return Descarga.copy$default(descarga, null, null, null, null, DownloadStatus.EN_COLA, 0L, 0L, null, null, "", 0, 0L, 2543, null);
    }
}
