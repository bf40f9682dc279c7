package app.livingroom;

/**
 * What the game show's eligibility and app-version dialogs act through: the store launcher their
 * update button opens, the navigator their link button opens, and the game's logger.
 */
public final class GemDialogContext {
    public final LayoutFactory appLauncher;
    public final LinkHandler navigator;
    public final TriviaGameLogger triviaGameLogger;

    public GemDialogContext(InjectorLike injector) {
        this.appLauncher = LayoutFactory.getInstance(injector);
        this.navigator = LinkHandler.getInstance(injector);
        this.triviaGameLogger = TriviaGameLogger.getInstance(injector);
    }
}
