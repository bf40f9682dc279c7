package app.livingroom;

public enum PrefetchPriority {
    AUDIO_VIDEO(0);

    public final int mValue;

    /** The priority video prefetches run at now. */
    private static volatile PrefetchPriority current = AUDIO_VIDEO;

    PrefetchPriority(int value) {
        this.mValue = value;
    }

    public static PrefetchPriority getInstance(InjectorLike injector) {
        return current;
    }

    /** Makes the priority the one later prefetches run at. */
    public static void applyPriority(PrefetchPriority priority) {
        if (priority != null) {
            current = priority;
        }
    }
}
