/*
 * A SurfaceBase whose only behaviour of its own is the feed name "ALBUM"; all else comes from the
 * base class, built with the dependencies passed in.
 */
package app.livingroom;

import android.content.Context;

/**
 * The data source of the album story host. Its constructor takes the surface's dependencies in
 * the album host's order and hands them to SurfaceBase in the base's order.
 */
public final class AlbumUnitLoader extends SurfaceBase {
    public AlbumUnitLoader(
            Context context,
            ActionLinkHandler reportingController,
            Provider feedIntentBuilder,
            ComposerLauncher composerLauncher,
            ActionLinkHandler feedbackController,
            ActionLinkHandler adHideController,
            ActionLinkHandler feedbackDialogController,
            AnalyticsLogger4 analyticsLogger,
            ActionLinkHandler contentCaller,
            Toaster menuHelper,
            ActionEventBus actionEventBus,
            MainThreadExecutor2 mainThreadExecutor,
            ActionLinkHandler permalinkStoryMenuHelper,
            ActionLinkHandler composerCreatorProvider,
            ActionLinkHandler sharePostDialogHandler,
            LoggerProvider logger,
            AlbumSurfaceEnvironment environment) {
        // The order differs from the parameter list: environment goes second, reportingController
        // twelfth, and the last argument is null. Several arguments share the ActionLinkHandler
        // type, so swapping two of them still compiles but wires the wrong handler.
        super(context, environment, feedIntentBuilder, composerLauncher, feedbackController, adHideController,
                feedbackDialogController, mainThreadExecutor, actionEventBus, analyticsLogger, contentCaller,
                reportingController, menuHelper, permalinkStoryMenuHelper, composerCreatorProvider,
                sharePostDialogHandler, logger, null);
    }

    @Override
    public final String getFeedName() {
        return "ALBUM";
    }
}
