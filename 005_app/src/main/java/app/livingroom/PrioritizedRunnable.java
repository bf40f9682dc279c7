package app.livingroom;

/**
 * Runs a choreographer task inside the trace section of the trace event it was submitted with.
 */
public final class PrioritizedRunnable implements Runnable {
    public final TaskTracer traceEvent;
    public final Runnable task;

    public PrioritizedRunnable(final TaskTracer traceEvent, final Runnable task) {
        this.traceEvent = traceEvent;
        this.task = task;
    }

    @Override
    public final void run() {
        TraceSection.begin(this.traceEvent.name);
        try {
            this.task.run();
        } finally {
            TraceSection.end();
        }
    }
}
