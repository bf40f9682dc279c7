package app.livingroom;

/**
 * The InitAppJob run once the first screen has loaded.
 */
public abstract class AfterUiLoadedInitJob extends InitAppJob {
    public AfterUiLoadedInitJob(String tag, long startTime, TaskTracer taskTracer, Clock4 clock, AppJobsLogger jobLogger) {
        super(tag, startTime, taskTracer, clock, jobLogger);
    }
}
