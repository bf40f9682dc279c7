package app.livingroom;

/**
 * Triggers a survey for the viewer: it sends the survey's trigger mutation as one named background
 * task, so a new trigger replaces one still running.
 */
public class SurveyManager2 {
    public static final String TASK_KEY = "survey_trigger";
    public final BackgroundTaskManager taskManager;
    public final GraphServiceClient queryExecutor;

    public SurveyManager2(InjectorLike injector) {
        this.taskManager = BackgroundTaskManager.getInstance(injector);
        this.queryExecutor = GraphServiceClient.getInstance(injector);
    }
}
