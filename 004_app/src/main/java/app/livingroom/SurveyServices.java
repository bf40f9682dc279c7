/*
 * Holds the same three services as SurveyLoggingServices, an error reporter, a GraphServiceClient
 * and a BackgroundTaskManager, but through a public constructor.
 */
package app.livingroom;

public final class SurveyServices {
    public final ErrorReporter logger;
    public final GraphServiceClient configStore;
    public final BackgroundTaskManager networkClient;

    public SurveyServices(InjectorContext lp) {
        this.logger = ErrorReporterProvider.getInstance(lp);
        this.configStore = GraphServiceClient.getInstance(lp);
        this.networkClient = BackgroundTaskManager.getInstance(lp);
    }
}
