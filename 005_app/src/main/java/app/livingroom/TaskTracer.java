package app.livingroom;

/**
 * Trace event carried by a scheduled task, named after the job it times.
 */
public final class TaskTracer {
    public final String name;

    public TaskTracer(String name) {
        this.name = name;
    }
}
