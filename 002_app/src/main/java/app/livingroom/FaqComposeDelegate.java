package app.livingroom;

import android.app.Activity;

import com.facebook.pages.common.faq.PagesFAQAdminComposeActivity;

/**
 * Ends an FAQ admin screen once its question is saved: the FAQ list is told to load again and the
 * screen closes. A failure is logged and the screen stays open with its text.
 */
public final class FaqComposeDelegate extends FailureHandler {
    public final Activity activity;
    public final SubscriptionManager2 faqManager;
    public final ErrorReporter7 logger;

    public FaqComposeDelegate(PagesFAQAdminComposeActivity activity) {
        this(activity, activity.faqManager, activity.dataProvider.mutationLogger);
    }

    public FaqComposeDelegate(Activity activity, SubscriptionManager2 faqManager, ErrorReporter7 logger) {
        this.activity = activity;
        this.faqManager = faqManager;
        this.logger = logger;
    }

    @Override
    public final void handleSuccess(Object result) {
        this.faqManager.publish(new FaqRefreshAction());
        this.activity.finish();
    }

    @Override
    public final void handleFailure(Throwable failure) {
        this.logger.reportError("faq_admin_save_error", failure.getMessage());
    }
}
