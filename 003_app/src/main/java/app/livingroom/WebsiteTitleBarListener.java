/*
 * Logs a pages_creation_skip event for add_website when the fragment has page data, then ends the
 * website step.
 */
package app.livingroom;

import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

/** The website step's title bar button skips the step: nothing typed is saved. */
public final class WebsiteTitleBarListener extends ViewClickHandler {
    public final PageCreationWebsiteFragment fragment;

    public WebsiteTitleBarListener(PageCreationWebsiteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onViewClick(View view, TitleBarButtonSpec spec) {
        PageCreationData data = this.fragment.pageData;
        if (data != null) {
            this.fragment.analyticsLogger.logEvent(AnalyticsLogger.buildEvent("pages_creation_skip", "add_website", data.sessionId, data.source, "success", data.websiteUrl));
        }
        // Runs even when pageData is null, so skipping the step never waits on logging.
        PageCreationWebsiteFragment.startFinishWebsiteStep(this.fragment);
    }
}
