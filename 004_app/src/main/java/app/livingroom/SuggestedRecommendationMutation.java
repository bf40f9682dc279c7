/*
 * Configures GraphQLMutationBase with the name PlaceListSuggestedRecommendationMutation, the
 * strings comment_place_info_edit_suggested_recommendation and input, and GSTModelShape1S0000000
 * as the model class.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class SuggestedRecommendationMutation extends GraphQLMutationBase {
    public SuggestedRecommendationMutation() {
        super(GSTModelShape1S0000000.class, 1798029790, 1798029790L, false, 96, "PlaceListSuggestedRecommendationMutation", "comment_place_info_edit_suggested_recommendation", "input", 1798029790L);
    }
}
