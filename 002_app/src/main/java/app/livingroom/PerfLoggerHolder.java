package app.livingroom;

/** Holds the performance logger the feedback screen shares between its loads. */
public class PerfLoggerHolder {
    public final FeedbackDataHolder perfLogger = new FeedbackDataHolder();
}
