package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import java.util.List;

/**
 * Finds what a text carries: the delight (an animation launched by a word) of its style ranges,
 * and so whether a story's post has one to offer the delights opt-out tooltip for.
 */
public final class PrivacyChecker {
    private PrivacyChecker() {
    }

    /** The delight of the first style range that has one, or null. */
    public static Object findDelightEntity(List styleRanges) {
        for (Object range : styleRanges) {
            GQLTypeModelWTreeShape1S0000000 delight = ((GQLTypeModelWTreeShape1S0000000) range).getTreeValue(63);
            if (delight != null) {
                return delight;
            }
        }
        return null;
    }

    /** True for a story whose message launches a delight. */
    /** The attachment of the story that the privacy of a save goes by: its first one; null when it has none. */
    public static com.facebook.graphql.model.GraphQLStoryAttachment findStoryAttachment(com.facebook.graphql.model.GraphQLStory story) {
        return StoryAttachmentFinder.findAttachment(story);
    }

    public static boolean canShowOptOutTooltip(FeedProps props) {
        if (props == null || !(props.value instanceof GraphQLStory)) {
            return false;
        }
        GraphQLTextWithEntities message = ((GraphQLStory) props.value).getMessage();
        List styleRanges = message == null ? null : message.getStyleRanges();
        return styleRanges != null && findDelightEntity(styleRanges) != null;
    }
}
