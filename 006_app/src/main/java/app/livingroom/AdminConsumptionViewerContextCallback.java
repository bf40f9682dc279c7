package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.pages.common.adminconsumption.feed.PageAdminConsumptionFeedActivity;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Gets the page's viewer context for the admin feed. With it the feed is shown as the page;
 * without it, the feed is shown under the viewer's own context. Either way the visit is logged.
 */
public final class AdminConsumptionViewerContextCallback implements FutureCallback {
    public final PageAdminConsumptionFeedActivity activity;

    public AdminConsumptionViewerContextCallback(PageAdminConsumptionFeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        if (result instanceof ViewerContext) {
            this.activity.viewerContext = (ViewerContext) result;
            this.activity.viewerContextProvider.setViewerContext(this.activity.viewerContext);
        }
        showFeed();
    }

    @Override
    public final void onFailure(Throwable throwable) {
        Logger2.warn(PageAdminConsumptionFeedActivity.class, "Could not fetch the page's viewer context", throwable);
        showFeed();
    }

    private void showFeed() {
        if (this.activity.isFinishing()) {
            return;
        }
        PageAdminConsumptionFeedActivity.showFeedFragment(this.activity);
        PageAdminConsumptionFeedActivity.logFeedEvent(this.activity);
    }
}
