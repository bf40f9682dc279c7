/*
 * Declares the "CtaIcebreakerMessageSendMutation" GraphQL mutation for the
 * "icebreaker_message_send" field with an "input" argument, typed by GSTModelShape1S0000000.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class IcebreakerMessageSendMutation extends GraphQLMutationBase {
    public IcebreakerMessageSendMutation() {
        super(GSTModelShape1S0000000.class, -1606736910, 2688230386L, false, 96, "CtaIcebreakerMessageSendMutation", "icebreaker_message_send", "input", 2688230386L);
    }

}
