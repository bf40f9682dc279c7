/*
 * Mutation declaration passing "MarkQuestionUseful", "AddUsefulProfile" and "input" to
 * GraphQLMutationBase; it holds no fields.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class MarkQuestionUsefulMutation extends GraphQLMutationBase {
    public MarkQuestionUsefulMutation() {
        super(GSTModelShape1S0000000.class, -1440496596, 2854470700L, false, 96, "MarkQuestionUseful", "AddUsefulProfile", "input", 2854470700L);
    }
}
