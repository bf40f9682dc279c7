package app.livingroom;

import com.facebook.graphql.enums.GraphQLTranslatabilityType;
import com.facebook.graphql.model.GraphQLStory;

/** Whether a story gets its translation line: only stories the server marks translatable. */
public class PartEligibility {
    public boolean isEligible(FeedProps feedProps) {
        if (!(feedProps.story instanceof GraphQLStory)) {
            return false;
        }
        GraphQLTranslatabilityType translatability = AttachmentPredicates.getTranslatability((GraphQLStory) feedProps.story);
        return translatability != null && translatability != GraphQLTranslatabilityType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
}
