/*
 * Holds a row's key, tag and optional visibility listener. After a menu action it installs a
 * reporting-state listener for the story and schedules the scheduler's clear task. It then reports
 * the row as dismissed to the visibility listener.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GraphServiceTreeModel;

public final class NotificationUpdater {
    public final      MainThreadHolder scheduler;
    public final      String                tag;
    public final      String                key;
    public final VisibilityListener6 listener;

    public NotificationUpdater(MainThreadHolder scheduler, String key, String tag, VisibilityListener6 listener) {
        this.scheduler = scheduler;
        this.key = key;
        this.tag = tag;
        this.listener = listener;
    }

    public final void scheduleUpdate(GraphServiceTreeModel storyModel) {
        ReportingStateListener onNotifReportingStateChangedListener = new ReportingStateListener(key, storyModel);
        scheduler.setListenerIfAbsent(onNotifReportingStateChangedListener);
        // Removing the pending clear task before posting it again leaves one pending clear. Each
        // call restarts the 5000 ms wait.
        scheduler.mainHandler.removeCallbacks(scheduler.clearListenerTask);
        scheduler.mainHandler.postDelayed(scheduler.clearListenerTask, 5000L);
        VisibilityListener6 listener = this.listener;
        if (listener != null) {
            listener.onDismissed();
        }
    }
}
