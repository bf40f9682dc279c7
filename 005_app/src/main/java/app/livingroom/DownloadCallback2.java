package app.livingroom;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

/**
 * Ends one alarm-started module download: a job that asks to run again has the same intent sent
 * anew after the delay it was started with (a minute when it had none), then the service stops
 * that start.
 */
public final class DownloadCallback2 implements ConditionalWorker.JobFinishedNotifier {
    private static final long DEFAULT_DELAY_MS = 60000L;

    private final Service service;
    private final Intent intent;
    private final Context context;
    private final int startId;

    public DownloadCallback2(Service service, Intent intent, Context context, int startId) {
        this.service = service;
        this.intent = intent;
        this.context = context;
        this.startId = startId;
    }

    @Override
    public final void notifyJobFinished(boolean needsReschedule) {
        if (needsReschedule) {
            long delayMs = this.intent.getLongExtra("delay_ms", DEFAULT_DELAY_MS);
            // Request code 1 and FLAG_UPDATE_CURRENT, as the downloader schedules, so this alarm
            // replaces any pending one.
            PendingIntent again = PendingIntent.getService(this.context, 1, this.intent, PendingIntent.FLAG_UPDATE_CURRENT);
            ((AlarmManager) this.context.getSystemService(Context.ALARM_SERVICE))
                    .set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + delayMs, again);
        }
        this.service.stopSelf(this.startId);
    }
}
