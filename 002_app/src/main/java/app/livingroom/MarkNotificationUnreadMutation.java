/*
 * Stateless mutation declaration passing "notification_story_mark_unread", "data" and fixed ids to
 * GraphQLMutationBase.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class MarkNotificationUnreadMutation extends GraphQLMutationBase {
    public MarkNotificationUnreadMutation() {
        super(GSTModelShape1S0000000.class, -1396901798, 2898065498L, false, 96, "MarkNotificationUnreadMutation", "notification_story_mark_unread", "data", 2898065498L);
    }
}
