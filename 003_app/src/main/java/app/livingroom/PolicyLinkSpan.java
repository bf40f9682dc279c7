package app.livingroom;

import android.content.Context;
import android.view.View;

/**
 * A link to an advertising policy in a boost dialog: the tap is logged, then the policy opens in
 * the browser.
 */
public final class PolicyLinkSpan extends LinkSpan {
    public final BoostAnalyticsHolder analytics;

    public PolicyLinkSpan(BoostAnalyticsHolder analytics, String url, Context context, int color) {
        super(url, context, color);
        this.analytics = analytics;
    }

    @Override
    public final void onClick(View view) {
        AnalyticsLogger analyticsLogger = (AnalyticsLogger) ServiceLocator.getService(0, 16544, this.analytics.injector);
        if (analyticsLogger != null) {
            analyticsLogger.logEventAction("boost_policy_link", "click", null);
        }
        super.onClick(view);
    }
}
