package app.livingroom;

/**
 * The news feed session's ranking state (service 33785): whether the client ranks the session's
 * stories (or is forced to), and whether ad click predictions run in the background and how often.
 * The feed session sets these when it starts; all are off until then.
 */
public final class FeedSessionState {
    private static volatile FeedSessionState instance;
    public volatile boolean enabled;
    public volatile boolean rankingEnabled;
    public volatile boolean forceRanking;
    public volatile boolean asyncPredictionEnabled;
    public volatile long asyncPredictionIntervalMs;

    public static FeedSessionState getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (FeedSessionState.class) {
                if (instance == null) {
                    instance = new FeedSessionState();
                }
            }
        }
        return instance;
    }
}
