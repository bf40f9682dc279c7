/*
 * Declares the GraphQL mutation call that removes an unsolicited recommendation from a story,
 * passing its fixed identifiers and the input argument name to GraphQLMutationBase.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class StoryRemoveUnsolicitedRecommendationCall extends GraphQLMutationBase {
    public StoryRemoveUnsolicitedRecommendationCall() {
        super(GSTModelShape1S0000000.class, -2011850037, 2283117259L, false, 96, "StoryRemoveUnsolicitedRecommendationMutationCall", "story_remove_unsolicited_recommendation", "input", 2283117259L);
    }
}
