package app.livingroom;

/** Records the steps of a flow in its log context. */
public final class LogContextRecorder {
    private LogContextRecorder() {
    }

    /** Records in the context the step a flow reached. */
    public static void record(LogContext context, int step) {
        context.extras.put("step", step);
    }
}
