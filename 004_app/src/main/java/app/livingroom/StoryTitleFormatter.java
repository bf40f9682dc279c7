package app.livingroom;

import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.base.Strings;

/**
 * Decides whether a story's attachment carries a title of its own that the story header can show,
 * in place of a sponsored or suggestion label.
 */
public final class StoryTitleFormatter {
    /** The attachment's own title, or null when it has none. */
    public static String format(GraphQLStoryAttachment attachment) {
        return attachment == null ? null : attachment.getTitleLabel();
    }

    public final boolean isEligible(GraphQLStoryAttachment attachment) {
        return attachment != null && !Strings.isNullOrEmpty(attachment.getTitleLabel());
    }
}
