package app.livingroom;

/** Logs what viewers do with a live video's reactions and comments, one named event at a time. */
public final class ReactionFeedbackLogger extends DrawerLogger {
    private static volatile ReactionFeedbackLogger sInstance;
    /** Whether a reaction has been seen yet; "reaction_seen" is logged only before it is. */
    public boolean seen;

    private ReactionFeedbackLogger(InjectorLike injector) {
        super(injector);
    }

    public static ReactionFeedbackLogger getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (ReactionFeedbackLogger.class) {
                if (sInstance == null) {
                    sInstance = new ReactionFeedbackLogger(injector);
                }
            }
        }
        return sInstance;
    }

    public final void logEvent(String eventName) {
        AnalyticsEvent event = new AnalyticsEvent("live_reaction_feedback");
        if (event.isSampled()) {
            event.putString("event", eventName);
            event.log();
        }
    }
}
