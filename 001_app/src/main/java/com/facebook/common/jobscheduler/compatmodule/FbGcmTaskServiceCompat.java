/*
 * Runs a scheduled task handed over in a start intent. The extras are parsed into a JobRequest,
 * the task's own extras go to the subclass's worker, and the service stops for that start id once
 * the worker reports it finished or declines the job. A job that asks for a reschedule is sent
 * again by a one-shot alarm carrying a copy of the same intent.
 */
package com.facebook.common.jobscheduler.compatmodule;

import app.livingroom.ConditionalWorker;
import app.livingroom.JobParseException;
import app.livingroom.JobRequest;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;

/**
 * Task service started with a scheduled task (the "job_id" and "task" extras of a JobRequest).
 * It hands the task's extras to its worker and stops once the worker says the job is done; a job
 * that needs a reschedule is started again after the task's window.
 */
public abstract class FbGcmTaskServiceCompat extends Service {
    private static final long MIN_RETRY_DELAY_MS = 30000;

    public abstract ConditionalWorker getGcmTaskWorker();

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        // A null intent is handled like missing extras: the task is logged and dropped.
        Bundle extras = intent == null ? null : intent.getExtras();
        JobRequest request;
        try {
            if (extras == null) {
                throw new JobParseException("Missing extras");
            }
            request = new JobRequest(extras);
        } catch (JobParseException e) {
            Log.w(getClass().getSimpleName(), "Dropping task", e);
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        // The window start is read as seconds. A window start of 10 gives 10000 ms, which is
        // raised to the 30000 ms floor; 60 gives 60000.
        final long retryDelayMs = Math.max(MIN_RETRY_DELAY_MS, request.task.windowStart * 1000);
        ConditionalWorker.JobFinishedNotifier notifier = new ConditionalWorker.JobFinishedNotifier() {
            @Override
            public void notifyJobFinished(boolean needsReschedule) {
                if (needsReschedule) {
                    reschedule(intent, startId, retryDelayMs);
                }
                // stopSelf(startId) stops the service only if no later start has arrived, so
                // overlapping tasks keep it running.
                stopSelf(startId);
            }
        };
        Bundle taskExtras = request.task.extras != null ? request.task.extras : new Bundle();
        if (!getGcmTaskWorker().start(request.id, taskExtras, notifier)) {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    private void reschedule(Intent intent, int requestCode, long delayMs) {
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // The start id becomes the request code. FLAG_UPDATE_CURRENT replaces the extras of any
        // pending intent already held under that code.
        PendingIntent retry = PendingIntent.getService(this, requestCode, new Intent(intent), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // An ELAPSED_REALTIME alarm does not wake the device, so the retry may come later than the
        // delay.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + delayMs, retry);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
