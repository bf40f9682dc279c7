package app.livingroom;

/**
 * Sends the report dialog's GraphQL requests, one running request per step, and keeps the token
 * of the prompt whose tags the viewer is shown.
 */
public final class ChevronTagsLogger {
    public final InjectorLike injector;
    public final BackgroundTaskManager fetchController = new BackgroundTaskManager();
    public final ErrorReporter errorReporter;
    public final NtContextProvider ntContextProvider;
    public final ViewerContextProvider viewerContextProvider;
    public final GraphServiceClient requestFactory;
    public String promptToken;

    public ChevronTagsLogger(InjectorLike injector) {
        this.injector = injector;
        this.errorReporter = ErrorReporter.getInstance(injector);
        this.ntContextProvider = NtContextProvider.getInstance(injector);
        this.viewerContextProvider = ViewerContextProvider2.getInstance(injector);
        this.requestFactory = GraphServiceClient.getInstance(injector);
    }

    public final void log(String promptToken) {
        this.promptToken = promptToken;
    }
}
