package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.content.SecureContextHelper;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.intent.feed.IFeedIntentBuilder;
import com.facebook.ufiservices.flyout.params.FeedbackParams;

/**
 * The comment actions of a feedback flyout: where a comment screen hands off, the flyout starts
 * its own intents (the flyout of a story, a thread, a reply list) over the host context.
 */
public class FeedbackFlyoutBase extends CommentActionHandler {
    public final Context hostContext;
    public final boolean includeLikeCount;
    public final IFeedIntentBuilder flyoutIntentFactory;
    public final FeedbackUtil intentDecorator;
    public final SecureContextHelper secureContextHelper;
    public final UriIntentResolver uriIntentMapper;
    public final FeedbackAnimator feedbackAnimator;
    public final GatekeeperStore gatekeeperStore;

    public FeedbackFlyoutBase(Context context, FlyoutEnvironment flyoutEnvironment, FeedbackLoggingParams feedbackLoggingParams, boolean includeLikeCount,
            IFeedIntentBuilder flyoutIntentFactory, SecureContextHelper secureContextHelper, UriIntentResolver uriIntentMapper,
            ViewerContextProvider2 viewerContextProvider, CommentActionsHelper commentActionsHelper, AnalyticsProvider analyticsProvider,
            CommentServicesHolder commentServicesHolder, FeedbackUtil intentDecorator, CommentLoadState commentLoadState,
            FeedbackAnimator feedbackAnimator, ComposerLauncher composerLauncher, GatekeeperStore gatekeeperStore, ReplyResolver replyResolver) {
        super(context, feedbackLoggingParams == null ? "unknown" : feedbackLoggingParams.nectarModule, flyoutEnvironment, null, analyticsProvider,
                commentServicesHolder, replyResolver, feedbackLoggingParams);
        this.hostContext = context;
        this.includeLikeCount = includeLikeCount;
        this.flyoutIntentFactory = flyoutIntentFactory;
        this.intentDecorator = intentDecorator;
        this.secureContextHelper = secureContextHelper;
        this.uriIntentMapper = uriIntentMapper;
        this.feedbackAnimator = feedbackAnimator;
        this.gatekeeperStore = gatekeeperStore;
    }

    /**
     * Opens the replies of a comment in a flyout: replyCommentId is the reply to focus, openComposer
     * shows the keyboard, and likeCount (or -1) the likes to show. The values in between name the
     * flyout's images, post and share link.
     */
    public static void openReplies(FeedbackFlyoutBase flyout, GraphQLComment comment, String replyCommentId, ProfileImageSizeParams imageSize,
            String legacyPostId, String shareUrl, boolean openComposer, Object reactorsParams, FeedbackLoggingParams params,
            Object extras, Object source, Object targetSurface, boolean fromNotification, int likeCount) {
        FeedbackParamsBuilder builder = new FeedbackParamsBuilder();
        builder.parentComment = comment;
        builder.feedback = comment.getFeedback();
        builder.focusedReplyCommentId = replyCommentId;
        builder.showKeyboard = openComposer;
        builder.permalink = shareUrl;
        builder.loggingParams = params;
        builder.allowReplies = true;
        FeedbackParams feedbackParams = builder.build();
        Intent intent = flyout.flyoutIntentFactory.createFlyoutIntent(comment.getFeedback(), "story_feedback_flyout", FlyoutLaunchSource.COMMENT_REPLY, null);
        intent.putExtra("feedback_params", feedbackParams);
        intent.putExtra("legacy_post_id", legacyPostId);
        intent.putExtra("like_count", likeCount);
        flyout.secureContextHelper.startFacebookActivity(flyout.intentDecorator.wrapIntent(intent), flyout.hostContext);
    }
}
