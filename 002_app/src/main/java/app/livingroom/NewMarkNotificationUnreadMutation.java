/*
 * Mutation declaration with no fields, passing "notification_mark_unread", "data" and fixed ids to
 * GraphQLMutationBase.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class NewMarkNotificationUnreadMutation extends GraphQLMutationBase {
    public NewMarkNotificationUnreadMutation() {
        super(GSTModelShape1S0000000.class, -1688497545, 2606469751L, false, 96, "NewMarkNotificationUnreadMutation", "notification_mark_unread", "data", 2606469751L);
    }
}
