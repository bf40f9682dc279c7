/*
 * Declares the event_user_block GraphQL mutation, whose variable is named input and whose results
 * are parsed as GSTModelShape1S0000000.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class EventUserBlockMutation extends GraphQLMutationBase {
    public EventUserBlockMutation() {
        super(GSTModelShape1S0000000.class, 340517926, 340517926L, false, 96, "EventUserBlockMutation", "event_user_block", "input", 340517926L);
    }
}
