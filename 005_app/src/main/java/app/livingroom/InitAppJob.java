package app.livingroom;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs its initializers one per call of runJob, then its last hook once all have run.
 */
public abstract class InitAppJob extends ResourceConfig {
    public final AtomicInteger initCounter = new AtomicInteger();

    public final Clock4 clock;

    public final AppJobsLogger jobLogger;

    public InitAppJob(String tag, long startTime, TaskTracer taskTracer, Clock4 clock, AppJobsLogger jobLogger) {
        super(tag, startTime, taskTracer);
        this.clock = clock;
        this.jobLogger = jobLogger;
    }

    public abstract InitializerHolder getInitializerHolder();

    public abstract int getInitTotal();

    public abstract void onFirstInit();

    public abstract void onLastInit();
}
