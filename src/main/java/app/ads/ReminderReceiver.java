/*
 * Turns a reminder broadcast into a notification whose title and channel name come from the
 * intent's extras.
 */
package app.ads;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/** Posts the programme reminder that GuiaDetalleActivity scheduled. */
public class ReminderReceiver extends BroadcastReceiver {
    static final String TITLE = "titulo";
    static final String CHANNEL = "canal";
    private static final String NOTIFICATION_CHANNEL = "recordatorios";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android 8.0; creating one with an existing id on
        // later broadcasts does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL, "Recordatorios",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The notification id is the current time cut to an int, so reminders fired at different
        // moments show up separately instead of replacing one another.
        manager.notify((int) System.currentTimeMillis(), new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(intent.getStringExtra(TITLE))
                .setContentText("Empieza ahora en " + intent.getStringExtra(CHANNEL))
                .setAutoCancel(true)
                .build());
    }
}
