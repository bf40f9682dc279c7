/*
 * Holds what a feedback flyout is opened with: the injector, the context, the flyout host, the
 * onDismiss runnable, the feed props, the logging params and the isFlyout flag.
 */
package app.livingroom;

import android.content.Context;
import com.facebook.api.ufiservices.common.FeedbackLoggingParams;

public class FeedbackFlyoutController {
    public final InjectorLike injector;
    public final Context context;
    public final FeedbackFlyoutHost flyoutHost;
    public final Runnable onDismiss;
    public final FeedProps feedProps;
    public final FeedbackLoggingParams feedbackLoggingParams;
    public final boolean isFlyout;

    /**
     * Stores each argument by reference as given, without null checks.
     */
    public FeedbackFlyoutController(InjectorLike injector, Context context, FeedbackFlyoutHost flyoutHost, Runnable onDismiss, FeedProps feedProps, FeedbackLoggingParams feedbackLoggingParams, boolean isFlyout) {
        this.injector = injector;
        this.context = context;
        this.flyoutHost = flyoutHost;
        this.onDismiss = onDismiss;
        this.feedProps = feedProps;
        this.feedbackLoggingParams = feedbackLoggingParams;
        this.isFlyout = isFlyout;
    }
}
