/*
 * Groups an error reporter, a GraphServiceClient and a BackgroundTaskManager fetched from one
 * injector context. The constructor is private, so create is the way to build one.
 */
package app.livingroom;

public final class SurveyLoggingServices {
    public final ErrorReporter logger;
    public final GraphServiceClient configStore;
    public final BackgroundTaskManager networkClient;

    private SurveyLoggingServices(InjectorContext lp) {
        this.logger = ErrorReporterProvider.getInstance(lp);
        this.configStore = GraphServiceClient.getInstance(lp);
        this.networkClient = BackgroundTaskManager.getInstance(lp);
    }

    public static final SurveyLoggingServices create(InjectorContext lp) {
        return new SurveyLoggingServices(lp);
    }
}
