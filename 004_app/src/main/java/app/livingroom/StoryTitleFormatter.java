package app.livingroom;

import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.base.Strings;

/**
 * Decides whether a story's attachment carries a title of its own that the story header can show,
 * in place of a sponsored or suggestion label.
 */
public final class StoryTitleFormatter {
    public final boolean isEligible(GraphQLStoryAttachment attachment) {
        return attachment != null && !Strings.isNullOrEmpty(attachment.getTitleLabel());
    }
}
