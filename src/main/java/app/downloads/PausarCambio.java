/*
 * Pause step passed to DescargaManager.update: a queued or downloading record becomes PAUSADA with
 * an empty error, keeping bytes, total and attempts (mask 3567). Any other record is returned
 * unchanged.
 */
package app.downloads;

import ug.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PausarCambio extends Lambda implements Function1 {
    public static final PausarCambio INSTANCE = new PausarCambio();

    PausarCambio() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return pausar((Descarga) obj);
    }

    public final Descarga pausar(Descarga descarga) {
        Intrinsics.checkNotNullParameter(descarga, "it");
        if (!descarga.isInProgress()) {
            return descarga;
        }
        return Descarga.copy$default(descarga, null, null, null, null, DownloadStatus.PAUSADA, 0L, 0L, null, null, "", 0, 0L, 3567, null);
    }
}
