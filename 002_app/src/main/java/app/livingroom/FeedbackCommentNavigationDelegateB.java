package app.livingroom;

import android.content.Context;

import com.facebook.content.SecureContextHelper;
import com.facebook.ufiservices.flyout.params.FeedbackParams;

/**
 * The navigation delegate that opens a tapped comment's replies straight in the reply screen, with
 * the comment's author to tag, instead of the threaded flyout. Message clicks do nothing in it.
 * gatekeepers resolves the comment gatekeepers that decide whether the comment id is passed on.
 */
public final class FeedbackCommentNavigationDelegateB extends FeedbackCommentNavigationDelegate {
    public final ScopeSnapshot gatekeepers;
    public final TaggingProfileResolver taggingProfileResolver = new TaggingProfileResolver();

    public FeedbackCommentNavigationDelegateB(InjectorLike injector, Context context, TaggableComponent taggableComponent,
            FeedbackParams feedbackParams, FeedbackAnimator feedbackAnimator, SecureContextHelper secureContextHelper,
            UriIntentResolver uriIntentResolver, ViewerContextSupplier viewerContextProvider, CommentActionConfig commentActionConfig,
            AnalyticsProvider analyticsProvider, ReplyResolver feedbackEventBus, CommentServicesHolder commentServicesHolder,
            FeedbackCommentManager replyNumberGenerator, CommentEventListener listener, ErrorReporter errorReporter,
            ViewportStateRegistry viewportStateRegistry, CommentGatekeepers commentGatekeepers) {
        super(context, taggableComponent, feedbackParams, feedbackAnimator, secureContextHelper, uriIntentResolver,
                viewerContextProvider, commentActionConfig, analyticsProvider, feedbackEventBus, commentServicesHolder,
                replyNumberGenerator, listener, errorReporter, viewportStateRegistry, commentGatekeepers);
        this.gatekeepers = new ScopeSnapshot(1, injector);
    }
}
