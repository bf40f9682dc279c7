package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Takes the extra true flag, as the add mutation does; id 1729073478 repeated.
 */
public final class FreddieMessageReactionRemoveMutation extends GraphQLMutationBase {
    public FreddieMessageReactionRemoveMutation() {
        super(GSTModelShape1S0000000.class, 1729073478, 1729073478L, false, true, 96, "FreddieMessageReactionRemoveMutation", "messaging_in_blue_message_reaction_remove", "input", 1729073478L);
    }
}
