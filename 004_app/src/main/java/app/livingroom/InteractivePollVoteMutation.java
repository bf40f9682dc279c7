/*
 * GraphQL mutation that casts an interactive poll vote. It passes its result model class,
 * operation names and fixed identifiers to the base class.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class InteractivePollVoteMutation extends GraphQLMutationBase {
    public InteractivePollVoteMutation() {
        super(GSTModelShape1S0000000.class, -1137866100, 3157101196L, false, 96, "InteractivePollVoteMutation", "interactive_poll_vote", "input", 3157101196L);
    }
}
