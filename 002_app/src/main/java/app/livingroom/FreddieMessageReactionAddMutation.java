package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Takes the extra true flag, as the matching remove mutation does.
 */
public final class FreddieMessageReactionAddMutation extends GraphQLMutationBase {
    public FreddieMessageReactionAddMutation() {
        super(GSTModelShape1S0000000.class, 1800491773, 1800491773L, false, true, 96, "FreddieMessageReactionAddMutation", "messaging_in_blue_message_reaction_add", "input", 1800491773L);
    }
}
