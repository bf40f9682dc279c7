/*
 * Declares the GraphQL mutation call that updates an unsolicited recommendation on a story,
 * passing its fixed identifiers and the input argument name to GraphQLMutationBase.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class StoryUpdateUnsolicitedRecommendationCall extends GraphQLMutationBase {
    public StoryUpdateUnsolicitedRecommendationCall() {
        super(GSTModelShape1S0000000.class, -797060344, 3497906952L, false, 96, "StoryUpdateUnsolicitedRecommendationMutationCall", "story_update_unsolicited_recommendation", "input", 3497906952L);
    }
}
