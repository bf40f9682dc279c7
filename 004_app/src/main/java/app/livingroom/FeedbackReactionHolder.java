/*
 * Pairs a GraphQL model with the reaction type read from it once, at construction, falling back to
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE. Later changes to the model are not reflected in reactionType.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLFeedbackReactionType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class FeedbackReactionHolder {
    public final GSTModelShape1S0000000 model;
    public GraphQLFeedbackReactionType reactionType;

    public FeedbackReactionHolder(GSTModelShape1S0000000 source) {
        this.model = source;
        this.reactionType = ((GraphQLModel) this.model).getEnumValue(1092913210, GraphQLFeedbackReactionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
