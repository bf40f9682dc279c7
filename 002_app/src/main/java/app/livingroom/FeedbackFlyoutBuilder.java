/*
 * Extends FeedbackFlyoutBase with a public listener slot, which FeedbackLoadTask fills with a
 * ControllerRefB when this object is the controller's navigation delegate.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.content.SecureContextHelper;
import com.facebook.intent.feed.IFeedIntentBuilder;

public final class FeedbackFlyoutBuilder extends FeedbackFlyoutBase {
    /**
     * Left null by the constructor and assigned afterwards by FeedbackLoadTask.
     */
    public ControllerRefB listener;

    /**
     * Forwards the arguments to the base class in order, with null as the base's final argument.
     */
    public FeedbackFlyoutBuilder(Context context, FlyoutEnvironment flyoutEnvironment, FeedbackLoggingParams feedbackLoggingParams, boolean z, IFeedIntentBuilder iFeedIntentBuilder, SecureContextHelper secureContextHelper, IntentHandler intentHandler, UriIntentResolver uriIntentResolver, ViewerContextProvider2 viewerContextProvider2, CommentActionsHelper commentActionsHelper, AnalyticsProvider analyticsProvider, CommentServicesHolder commentServicesHolder, FeedbackUtil feedbackUtil, CommentLoadState commentLoadState, FeedbackAnimator feedbackAnimator, FlyoutNavigator flyoutNavigator, ComposerLauncher composerLauncher, GatekeeperStore gatekeeperStore) {
        super(context, flyoutEnvironment, feedbackLoggingParams, z, iFeedIntentBuilder, secureContextHelper, uriIntentResolver, viewerContextProvider2, commentActionsHelper, analyticsProvider, commentServicesHolder, feedbackUtil, commentLoadState, feedbackAnimator, composerLauncher, gatekeeperStore, null);
    }
}
