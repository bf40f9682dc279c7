/*
 * Stateless mutation declaration for "notification_mark_read" with "data"; its setup is entirely
 * the base constructor call.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class NewMarkNotificationReadMutation extends GraphQLMutationBase {
    public NewMarkNotificationReadMutation() {
        super(GSTModelShape1S0000000.class, -1227003956, 3067963340L, false, 96, "NewMarkNotificationReadMutation", "notification_mark_read", "data", 3067963340L);
    }
}
