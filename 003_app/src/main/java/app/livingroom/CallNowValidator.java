package app.livingroom;

/**
 * Runs the phone field's lookups (the targeted location's country, the reverse geocode of a
 * targeted address) on its own task manager, so that unbinding can cancel them by key.
 */
public final class CallNowValidator {
    public final ErrorReporter logger;
    public final BackgroundTaskManager taskManager;
    public final GraphServiceClient graphClient;

    public CallNowValidator(InjectorLike injector) {
        this.logger = ErrorReporter.getInstance(injector);
        this.taskManager = new BackgroundTaskManager();
        this.graphClient = GraphServiceClient.getInstance(injector);
    }
}
