/*
 * Background worker task that applies the composer defaults and logs a sampled
 * sprouts_ranking_info_background_refresh event.
 */
package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

public final class SproutsRankingRefresher implements ConditionalWorkerTask {
    private ScopeSnapshot injector;
    private final AnalyticsEventFactory3 analyticsLogger;

    public SproutsRankingRefresher(InjectorContext context) {
        this.injector = new ScopeSnapshot(1, context);
        this.analyticsLogger = AnalyticsClientModule.provideAnalyticsLogger(context);
    }

    /**
     * Returns false without doing anything when the runner's required states are not met.
     * Otherwise the defaults are applied before the sampling check, so they run even when nothing
     * is logged, and true is returned.
     */
    public final boolean runWork(ConditionalWorkerRunner runner) {
        boolean ranWork;
        if (runner.areRequiredStatesMet()) {
            AnalyticsEvent3 event = this.analyticsLogger.newEvent("sprouts_ranking_info_background_refresh");
            AnalyticsEventBuilder logger = new USLEBaseShape0S0000000(event, 743);
            ComposerDefaultsSetup composerDefaultsSetup =
                    (ComposerDefaultsSetup) ServiceLocator.getIndexed(0, 8454, this.injector);
            composerDefaultsSetup.apply();
            if (logger.isSampled()) {
                logger.log();
            }
            ranWork = true;
        } else {
            ranWork = false;
        }
        return ranWork;
    }
}
