/*
 * Mutation declaration for "notification_story_mark_read" with "data"; all of its configuration
 * comes from the base constructor.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class MarkNotificationReadMutation extends GraphQLMutationBase {
    public MarkNotificationReadMutation() {
        super(GSTModelShape1S0000000.class, 1835034337, 1835034337L, false, 96, "MarkNotificationReadMutation", "notification_story_mark_read", "data", 1835034337L);
    }
}
