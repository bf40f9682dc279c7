/*
 * Built in a single constructor call that stores its eight arguments, in order, in public final
 * fields, so readers take each part directly. The first three flags are adjacent booleans passed
 * by position, and showCopyLink is a fourth further on, so swapping any two in a call compiles but
 * mixes up their meaning.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** The feedback bar's summary of a story: its share mode, how it shows and who looks at it. */
public final class StoryFeedbackSummary implements FeedbackSummary {
    public final ComposerShareMode shareMode;
    public final boolean hasOwnerInfo;
    public final boolean isEmbedded;
    public final boolean isExpanded;
    public final GraphQLStory story;
    public final String viewerId;
    public final boolean showCopyLink;
    public final FeedProps feedProps;

    public StoryFeedbackSummary(ComposerShareMode shareMode, boolean hasOwnerInfo, boolean isEmbedded, boolean isExpanded, GraphQLStory story, String viewerId, boolean showCopyLink, FeedProps feedProps) {
        this.shareMode = shareMode;
        this.hasOwnerInfo = hasOwnerInfo;
        this.isEmbedded = isEmbedded;
        this.isExpanded = isExpanded;
        this.story = story;
        this.viewerId = viewerId;
        this.showCopyLink = showCopyLink;
        this.feedProps = feedProps;
    }
}
