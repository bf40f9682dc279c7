package app.livingroom;

/**
 * Sends survey answer mutations: requestBuilder starts them and executor waits on them under a
 * task name, handing the outcome to the caller's callback.
 */
public final class SurveyMutationRunner {
    public final BackgroundTaskManager executor;
    public final GraphServiceClient requestBuilder;

    public SurveyMutationRunner(BackgroundTaskManager executor, GraphServiceClient requestBuilder) {
        this.executor = executor;
        this.requestBuilder = requestBuilder;
    }

    public static SurveyMutationRunner getInstance(InjectorLike injector) {
        return new SurveyMutationRunner(BackgroundTaskManager.getInstance(injector), GraphServiceClient.getInstance(injector));
    }
}
