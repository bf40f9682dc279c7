package app.livingroom;

/** Hands out the one set of feedback flags the feed's parts lay out under. */
public final class FeedbackFlagsProvider {
    private static volatile FeedbackFlags sInstance;

    public static final FeedbackFlags getInstance(InjectorContext injectorContext) {
        if (sInstance == null) {
            synchronized (FeedbackFlagsProvider.class) {
                if (sInstance == null) {
                    sInstance = new FeedbackFlags();
                }
            }
        }
        return sInstance;
    }
}
