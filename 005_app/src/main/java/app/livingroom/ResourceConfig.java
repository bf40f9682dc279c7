package app.livingroom;

/**
 * An app job with its log tag, the time it was queued (against which its start delay is logged)
 * and an optional trace event.
 */
public abstract class ResourceConfig extends AppJob {
    public final String tag;

    public final long startTime;

    public final TaskTracer taskTracer;

    public volatile boolean finished;

    public ResourceConfig(String tag, long startTime, TaskTracer taskTracer) {
        this.tag = tag;
        this.startTime = startTime;
        this.taskTracer = taskTracer;
    }

    /**
     * Marks the job done. runJob calls it after every run, however the run ended.
     */
    public void finish() {
        this.finished = true;
    }
}
