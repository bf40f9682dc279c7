package app.livingroom;

import android.content.Context;

public final class PagesSurfaceRecommendationsFeed extends SurfaceBase {

    /**
     * Passes every dependency to SurfaceBase in the same order. Many share the ActionLinkHandler
     * type, so only position tells them apart. The base's last parameter gets null.
     */
    public PagesSurfaceRecommendationsFeed(
            Context context,
            PagesRecommendationsFeedEnvironment environment,
            Provider feedIntentBuilder,
            ComposerLauncher composerLauncher,
            ActionLinkHandler feedbackController,
            ActionLinkHandler adHideController,
            ActionLinkHandler feedbackDialogController,
            MainThreadExecutor2 mainThreadExecutor,
            ActionEventBus actionEventBus,
            AnalyticsLogger4 analyticsLogger,
            ActionLinkHandler contentCaller,
            ActionLinkHandler reportingController,
            Toaster menuHelper,
            ActionLinkHandler permalinkStoryMenuHelper,
            ActionLinkHandler composerCreatorProvider,
            ActionLinkHandler sharePostDialogHandler,
            LoggerProvider logger) {

        // Call super constructor with all dependencies
        super(
                context,
                environment,
                feedIntentBuilder,
                composerLauncher,
                feedbackController,
                adHideController,
                feedbackDialogController,
                mainThreadExecutor,
                actionEventBus,
                analyticsLogger,
                contentCaller,
                reportingController,
                menuHelper,
                permalinkStoryMenuHelper,
                composerCreatorProvider,
                sharePostDialogHandler,
                logger,
                null);

        // Set custom action filter for this surface
        this.actionFilter = new NegativeFeedbackActionFilter();
    }

    /**
     * Fixed name that identifies this feed.
     */
    @Override
    public final String getFeedName() {
        return "PAGE_SURFACE_RECOMMENDATIONS";
    }
}
