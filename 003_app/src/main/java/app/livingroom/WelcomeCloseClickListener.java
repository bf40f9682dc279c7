package app.livingroom;

import android.app.Activity;
import android.view.View;

import com.facebook.pages.common.pagecreation.page_creation_flow_v2.PageCreationWelcomeFragment;

/**
 * The close button of the page creation welcome screen: logs the close when a session exists and
 * leaves the flow.
 */
public final class WelcomeCloseClickListener implements View.OnClickListener {
    public final PageCreationWelcomeFragment fragment;

    public WelcomeCloseClickListener(PageCreationWelcomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PageCreationData pageCreationData = this.fragment.loggingState;
        if (pageCreationData != null) {
            this.fragment.analyticsLogger.logEvent(AnalyticsLogger.buildEvent("pages_creation_close", "welcome_screen", pageCreationData.referrer, pageCreationData.sessionId, "success", pageCreationData.flowSource));
        }
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
