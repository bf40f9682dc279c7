/*
 * Gates a pulsing highlight on the report-ad item of a dialog menu. The highlight fires only for
 * the feed unit that ReportAdNux.pendingReportAd currently names. shouldShow consumes that static
 * field, so an armed ad passes at most one check. show then pulses the view tagged "ReportAd".
 */
package app.livingroom;

import android.app.Dialog;
import android.view.View;

import com.facebook.graphql.model.FeedUnit;

public final class ReportAdEligibility implements NuxEligibility {
    private final ResourceProviderHolder nuxLogger;

    public static final ReportAdEligibility create(InjectorLike injector) {
        return new ReportAdEligibility(injector);
    }

    private ReportAdEligibility(InjectorLike injector) {
        this.nuxLogger = new ResourceProviderHolder((InjectorContext) injector);
    }

    public final int getRank() {
        return 0;
    }

    public final boolean shouldShow(FeedEnvironment storyDelegate, FeedUnit feedUnit, Dialog dialog, int requiredZIndex) {
        // Any other z-index returns false without reading or clearing pendingReportAd, so the
        // pending ad stays armed for a later call.
        if (requiredZIndex == 1) {
            boolean validAdExists = false;
            // Compares references, not contents: only the very object stored in pendingReportAd
            // matches.
            if (ReportAdNux.pendingReportAd != null && ReportAdNux.pendingReportAd == feedUnit) {
                validAdExists = true;
                // Cleared as soon as it matches, before the remaining checks run. If the
                // experiment, surface or view check then fails, the ad is still consumed and will
                // not qualify again.
                ReportAdNux.pendingReportAd = null;
            }
            // Short-circuit order matters: the experiment flag is read only for a matching ad, and
            // the view lookup happens last. The tag "ReportAd" must match the one show searches
            // for.
            if (validAdExists
                    && ((ExperimentConfig3) this.nuxLogger.resourceProvider).isEnabled(290593192355957L)
                    && ((ActionContext) storyDelegate).getInfo() == FeedSurfaceProvider.INSTANCE
                    && dialog.getWindow().getDecorView().findViewWithTag("ReportAd") != null) {
                return true;
            }
        }
        return false;
    }

    public final boolean shouldHide(MenuBuilder menuBuilder, FeedUnit feedUnit) {
        return false;
    }

    public final boolean show(Dialog dialog, FeedUnit feedUnit) {
        View anchor = dialog.getWindow().getDecorView().findViewWithTag("ReportAd");
        if (anchor == null) {
            return false;
        }
        PulsingTooltip tooltip = new PulsingTooltip(dialog.getContext());
        // Set before showPulse so the pulse uses the 0.2 scale factor.
        tooltip.mScaleFactor = 0.2f;
        tooltip.showPulse(anchor);
        return true;
    }
}
