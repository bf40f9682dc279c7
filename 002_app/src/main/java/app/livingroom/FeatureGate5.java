package app.livingroom;

/**
 * Two switches, both off until set: whether the choreographer's tasks run wrapped in their trace
 * events, and whether live comments are fetched translated.
 */
public class FeatureGate5 {
    private static volatile FeatureGate5 instance;
    public static volatile boolean tracingEnabled;

    public boolean liveCommentTranslationEnabled;

    public static FeatureGate5 getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (FeatureGate5.class) {
                if (instance == null) {
                    instance = new FeatureGate5();
                }
            }
        }
        return instance;
    }

    public static FeatureGate5 create(InjectorLike injector) {
        return getInstance(injector);
    }

    public static boolean isEnabled() {
        return tracingEnabled;
    }

    public boolean isLiveCommentTranslationEnabled() {
        return liveCommentTranslationEnabled;
    }
}
