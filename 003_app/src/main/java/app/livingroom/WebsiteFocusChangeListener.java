/*
 * Sends one pages_creation_click event for add_website each time the field gains focus, carrying
 * the session, source and current website from the fragment's page data.
 */
package app.livingroom;

import android.view.View;

/** Logs a click on the website field when it takes the focus. */
public final class WebsiteFocusChangeListener implements View.OnFocusChangeListener {
    public final PageCreationWebsiteFragment fragment;

    public WebsiteFocusChangeListener(PageCreationWebsiteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        PageCreationData data = this.fragment.pageData;
        // Losing focus logs nothing, and nothing is logged while the fragment has no page data
        // yet.
        if (hasFocus && data != null) {
            this.fragment.analyticsLogger.logEvent(AnalyticsLogger.buildEvent("pages_creation_click", "add_website", data.sessionId, data.source, "success", data.websiteUrl));
        }
    }
}
