package app.livingroom;

import android.content.Context;

import com.facebook.ufiservices.flyout.params.FeedbackParams;

/**
 * The navigation delegate of a replies flyout: the comments it shows are replies to one comment,
 * and it opens further replies, comments and profiles the way the top-level delegate does. It keeps
 * the flyout's assisted factory and share options for the screens it opens.
 */
public final class FeedbackCommentManager2 extends FeedbackCommentNavigationDelegate {
    public final Object assistedFactory;
    public final ShareOptionsFactory shareOptionsFactory;

    public FeedbackCommentManager2(Object assistedFactory, Context context, FeedbackFragmentContainer container,
            FeedbackParams feedbackParams, FeedbackAnimator feedbackAnimator, SecureContextHelperProvider secureContextHelper,
            UriIntentResolver intentResolver, ViewerContextProvider2 viewerContextProvider, CommentEventFactory commentEventFactory,
            AnalyticsProvider analyticsProvider, ReplyResolver itemFactory, CommentServicesHolder commentCacheHolder,
            FeedbackCommentManager feedbackViewLogger, ShareOptionsFactory shareOptionsFactory, CommentEventListener composerPolicy,
            LoggerProvider2 loggerProvider, ViewportStateRegistry viewportStateRegistry, CommentGatekeepers commentGatekeepers) {
        // The same arguments, in the same order, as FeedbackController passes the top-level delegate.
        super(context, container, feedbackParams, feedbackAnimator, secureContextHelper, intentResolver, viewerContextProvider,
                commentEventFactory, analyticsProvider, itemFactory, commentCacheHolder, feedbackViewLogger, composerPolicy,
                loggerProvider, viewportStateRegistry, commentGatekeepers);
        this.assistedFactory = assistedFactory;
        this.shareOptionsFactory = shareOptionsFactory;
    }
}
