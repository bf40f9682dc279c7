package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Viewer watch status mutation. EventWatchStatusTask sends it with an "input" param.
 */
public final class EventWatchStatusMutation extends GraphQLMutationBase {
    public EventWatchStatusMutation() {
        super(GSTModelShape1S0000000.class, 0, 0L, false, 96, "EventWatchStatusMutation", "event_update_viewer_watch_status", "input", 0L);
    }
}
