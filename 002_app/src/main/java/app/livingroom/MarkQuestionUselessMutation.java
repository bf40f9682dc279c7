/*
 * Mutation declaration with no fields, handing "MarkQuestionUseless", "AddUselessProfile" and
 * "input" to the base class.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class MarkQuestionUselessMutation extends GraphQLMutationBase {
    public MarkQuestionUselessMutation() {
        super(GSTModelShape1S0000000.class, 371782324, 371782324L, false, 96, "MarkQuestionUseless", "AddUselessProfile", "input", 371782324L);
    }
}
