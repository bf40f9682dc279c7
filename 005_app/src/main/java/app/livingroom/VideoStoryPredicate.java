/*
 * A Guava Function that answers with a Boolean instead of a plain predicate.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.base.Function;

/** True for a story whose first attachment holds a video. */
public final class VideoStoryPredicate implements Function {
    @Override
    public Object apply(Object input) {
        if (!(input instanceof GraphQLStory)) {
            // Anything that is not a GraphQLStory, null included, gives FALSE.
            return Boolean.FALSE;
        }
        GraphQLStoryAttachment attachment = StoryAttachmentFinder.findAttachment((GraphQLStory) input);
        // The attachment and its AHP value are checked for null first, and the type name must
        // equal "Video" exactly, case included.
        return attachment != null && attachment.AHP() != null && "Video".equals(attachment.AHP().getTypeName());
    }
}
