package app.livingroom;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.graphql.model.GraphQLFeedback;

/**
 * The quick comments of the video shown: whether the experiment offers them for this story, and
 * whether they show, which refresh works out.
 */
public class CommentsRefresher {
    public boolean isVisible;
    public float alpha;
    public boolean hasVideo;
    public boolean isPinned;
    public boolean isEnabled;
    public LivingRoomViewerInfo viewerInfo;
    public boolean isReplay;
    public GraphQLFeedback feedback;
    public FeedbackLoggingParams feedbackParams;
    public boolean isQuickComments;
    public boolean isVod;
    public boolean isSticky;
    public String storyId;
    public ScopeSnapshot registry;

    /** Quick comments show for a story with feedback that offers them, unless it is a replay. */
    public static void refresh(CommentsRefresher commentsRefresher) {
        commentsRefresher.isVisible = commentsRefresher.isQuickComments && commentsRefresher.feedback != null && !commentsRefresher.isReplay;
    }
}
