package app.livingroom;

import com.facebook.graphservice.tree.TreeJNI;

/** Publishes an event: its input names the event and the logging context it was published from. */
public final class EventPrivacyMutation extends GraphQLMutationBase {
    public EventPrivacyMutation() {
        super(TreeJNI.class, 0, 0L, false, 96, "EventPublishMutation", "event_publish", "input", 0L);
    }
}
