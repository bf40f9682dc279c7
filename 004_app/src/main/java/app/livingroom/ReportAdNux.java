/*
 * Declares the report-ad interstitial controller with id "5211". It always reports the default
 * visibility state and asks for a fixed delay. Its static pendingReportAd field is the hand-off
 * point that ReportAdEligibility reads and clears.
 */
package app.livingroom;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class ReportAdNux implements InterstitialController {
    private static final InterstitialTrigger trigger = new InterstitialTrigger(InterstitialTrigger.Action.REPORT_AD_BEFORE_OPEN_TOOL_TIP);
    /**
     * Mutable static shared across all instances and threads. ReportAdEligibility sets it to null
     * after the first matching check.
     */
    public static FeedUnit pendingReportAd;

    public static final ReportAdNux create(InjectorLike injector) {
        return new ReportAdNux(injector);
    }

    private ReportAdNux(InjectorLike injector) {
        new ResourceProviderHolder((InjectorContext) injector);
    }

    public final Integer getTriggerState(InterstitialTrigger trigger) {
        return VisibilityState2.DEFAULT;
    }

    @Override
    public final String getInterstitialId() {
        return "5211";
    }

    public final ImmutableList getTriggers() {
        return ImmutableList.of(trigger);
    }

    public final long getDelayMs() {
        // 259,200,000 ms is 3 days (3 × 24 × 60 × 60 × 1000).
        return 259200000L;
    }

    public final void setDelayMs(long delay) {
    }
}
