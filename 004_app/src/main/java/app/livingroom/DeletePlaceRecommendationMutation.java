/*
 * Configures GraphQLMutationBase with the name DeletePlaceRecommendationFromCommentMutation, the
 * strings comment_place_recommendation_delete and input, and GSTModelShape1S0000000 as the model
 * class.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class DeletePlaceRecommendationMutation extends GraphQLMutationBase {
    public DeletePlaceRecommendationMutation() {
        super(GSTModelShape1S0000000.class, -1269934179, 3025033117L, false, 96, "DeletePlaceRecommendationFromCommentMutation", "comment_place_recommendation_delete", "input", 3025033117L);
    }
}
