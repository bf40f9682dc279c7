package app.livingroom;

import android.content.Context;

/**
 * One upload queue of an analytics client (normal, high priority or micro-batch): it counts the
 * events logged since the last upload and has its scheduler run an upload job for them.
 */
public final class BackgroundUploadLoop {
    public final AnalyticsLoggerRegistry client;
    public final Context context;
    public final String name;
    public final String storageName;
    public final int jobId;
    public final boolean highPriority;
    private int pendingEvents;
    private boolean scheduled;

    public BackgroundUploadLoop(AnalyticsLoggerRegistry client, Context context, String name, String storageName, int jobId, boolean highPriority) {
        this.client = client;
        this.context = context;
        this.name = name;
        this.storageName = storageName;
        this.jobId = jobId;
        this.highPriority = highPriority;
    }

    public final void onEventLogged() {
        synchronized (this) {
            this.pendingEvents++;
        }
        AnalyticsClientBuilder config = this.client.config;
        if (config != null) {
            UploadJobScheduler scheduler = this.highPriority ? config.highPriUploadJobScheduler : config.jobScheduler;
            scheduler.schedule(this, config.jobRunner);
        }
    }

    public final synchronized void reset() {
        this.pendingEvents = 0;
    }

    public final synchronized int takePendingEvents() {
        int taken = this.pendingEvents;
        this.pendingEvents = 0;
        return taken;
    }

    /** False when a job is already scheduled for this loop. */
    final synchronized boolean markScheduled() {
        if (this.scheduled) {
            return false;
        }
        this.scheduled = true;
        return true;
    }

    final synchronized void clearScheduled() {
        this.scheduled = false;
    }
}
