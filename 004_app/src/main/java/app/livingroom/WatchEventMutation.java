/*
 * Mutation definition for event_update_extended_viewer_watch_status; callers put their input under
 * the "input" parameter name it declares.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class WatchEventMutation extends GraphQLMutationBase {
    public WatchEventMutation() {
        super(GSTModelShape1S0000000.class, -1438155172, 2856812124L, false, 96, "WatchEventMutation", "event_update_extended_viewer_watch_status", "input", 2856812124L);
    }
}
