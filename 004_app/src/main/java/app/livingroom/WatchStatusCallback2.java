/*
 * Result callback for the WatchEventMutation future that updateWatchStatus creates. On success it
 * logs the status name with "public_event" through the CommentAnalyticsLogger at index 0 of the
 * updater's mServices. On failure it passes the event id to the listener when one is set.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLEventWatchStatus;

public final class WatchStatusCallback2 implements ResultCallback6 {

    public final String eventId;
    public final EventWatchStatusUpdater updater;
    public final GraphQLEventWatchStatus status;
    public final RsvpMutationListener listener;

    @Override
    public final void onSuccess(Object obj) {
        ((CommentAnalyticsLogger) ServiceLocator.getService(0, 25050, this.updater.mServices)).logEvent(this.status.name(), "public_event");
    }

    @Override
    public final void onFailure(Throwable th) {
        if (this.listener != null) {
            this.listener.onRsvpMutationFailed(this.eventId);
        }
    }

    /**
     * The argument order differs from the field order: the event id comes last.
     */
    public WatchStatusCallback2(EventWatchStatusUpdater eventWatchStatusUpdater, GraphQLEventWatchStatus graphQLEventWatchStatus,
                         RsvpMutationListener rsvpMutationListener, String str) {
        this.updater = eventWatchStatusUpdater;
        this.status = graphQLEventWatchStatus;
        this.listener = rsvpMutationListener;
        this.eventId = str;
    }
}
