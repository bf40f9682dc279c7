package app.livingroom;

import android.content.Context;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.ufiservices.flyout.params.FeedbackParams;

/**
 * The navigation delegate of a story permalink's replies: it has no fragment container and no
 * feedback of its own, only the logging params and whether unseen comments are marked, from which
 * it makes the feedback params it opens screens with. It keeps the permalink, reaction, load state
 * and gatekeeper services the permalink's comments use.
 */
public final class FeedbackCommentViewDelegate extends FeedbackCommentNavigationDelegate {
    public final StoryPermalinkHelper storyPermalinkHelper;
    public final ReactionsHelper reactionsHelper;
    public final CommentLoadState commentLoadState;
    public final ShareOptionsFactory shareOptionsFactory;
    public final GatekeeperStore gatekeeperStore;
    public final boolean enableUnseenComments;

    public FeedbackCommentViewDelegate(Context context, FeedbackFragmentContainer container, FeedbackLoggingParams feedbackLoggingParams,
            boolean enableUnseenComments, StoryPermalinkHelper storyPermalinkHelper, SecureContextHelperProvider secureContextHelper,
            ReactionsHelper reactionsHelper, UriIntentResolver intentResolver, ViewerContextProvider2 viewerContextProvider,
            CommentEventFactory commentEventFactory, AnalyticsProvider analyticsProvider, CommentServicesHolder commentCacheHolder,
            ReplyResolver itemFactory, CommentLoadState commentLoadState, FeedbackAnimator feedbackAnimator,
            ShareOptionsFactory shareOptionsFactory, CommentEventListener composerPolicy, GatekeeperStore gatekeeperStore) {
        super(context, container, buildParams(feedbackLoggingParams, enableUnseenComments), feedbackAnimator, secureContextHelper,
                intentResolver, viewerContextProvider, commentEventFactory, analyticsProvider, itemFactory, commentCacheHolder,
                null, composerPolicy, null, null, null);
        this.storyPermalinkHelper = storyPermalinkHelper;
        this.reactionsHelper = reactionsHelper;
        this.commentLoadState = commentLoadState;
        this.shareOptionsFactory = shareOptionsFactory;
        this.gatekeeperStore = gatekeeperStore;
        this.enableUnseenComments = enableUnseenComments;
    }

    /** Feedback params holding only the logging params and the unseen comments flag. */
    private static FeedbackParams buildParams(FeedbackLoggingParams feedbackLoggingParams, boolean enableUnseenComments) {
        FeedbackParamsBuilder builder = new FeedbackParamsBuilder();
        builder.loggingParams = feedbackLoggingParams;
        builder.enableUnseenComments = enableUnseenComments;
        return builder.build();
    }
}
