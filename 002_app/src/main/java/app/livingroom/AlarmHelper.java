/*
 * Schedules and cancels alarms that start a service, building both pending intents with request
 * code 0 from the given intent, so a cancel finds one that was scheduled.
 */
package app.livingroom;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public final class AlarmHelper {
    public static void cancelAlarm(Context ctx, Intent intent) {
        // FLAG_NO_CREATE returns null when no matching pending intent exists, and then nothing is
        // cancelled.
        PendingIntent pending = PendingIntent.getService(ctx, 0, intent, PendingIntent.FLAG_NO_CREATE);
        if (pending != null) {
            ((AlarmManager) ctx.getSystemService("alarm")).cancel(pending);
        }
    }

    /**
     * trigger_at is read on the elapsed-realtime clock, and FLAG_UPDATE_CURRENT replaces the
     * extras of an existing matching pending intent.
     */
    public static void setRealtimeWakeupAlarm(Context ctx, Intent intent, long trigger_at) {
        ((AlarmManager) ctx.getSystemService("alarm"))
            .set(AlarmManager.ELAPSED_REALTIME_WAKEUP, trigger_at,
                PendingIntent.getService(ctx, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
    }
}
