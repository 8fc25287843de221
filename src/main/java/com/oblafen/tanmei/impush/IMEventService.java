/*
 * Runs as a started service that moves itself to the foreground with a low-importance notification
 * titled with the app name, and asks the system to start it again after it is killed. It cannot be
 * bound.
 */
package com.oblafen.tanmei.impush;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.oblafen.tanmei.R;

/**
 * Keeps the app's IM events running in the foreground, with its notification.
 */
public class IMEventService extends Service {

    /**
     * The same channel id is used on every start, so creating the channel again does not add a
     * second one.
     */
    private static final String CHANNEL = "im_event";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Channels exist from API 26 (O) on; a notification there needs one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        // Notification id 1 is fixed, so repeated starts replace one notification instead of
        // adding more.
        startForeground(1, new NotificationCompat.Builder(this, CHANNEL)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(getString(R.string.app_name))
                .build());
        // START_STICKY makes the system recreate the service after killing it, and onStartCommand
        // then runs again, possibly with a null intent.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind to this service.
        return null;
    }
}
