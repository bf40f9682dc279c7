package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/** Why a story can't be promoted: the message of its promotion's ineligibility (239); null when it can. */
public final class PromotionEligibility {
    private PromotionEligibility() {
    }

    public static GraphQLTextWithEntities getIneligibleReason(GraphQLStory story) {
        if (story == null) {
            return null;
        }
        GQLTypeModelWTreeShape1S0000000 promotion = story.AIU();
        GQLTypeModelWTreeShape1S0000000 ineligibility = promotion == null ? null : promotion.AJI(239);
        return ineligibility == null ? null : (GraphQLTextWithEntities) ineligibility.AJD(220);
    }
}
