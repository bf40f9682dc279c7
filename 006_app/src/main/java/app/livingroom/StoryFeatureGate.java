package app.livingroom;

/** The gates deciding whether the photos feed shows its header story; bindStory caches their values. */
public final class StoryFeatureGate {
    public static Boolean cachedPrefetchGate;
    public static Boolean cachedPhotoGate;
    private static boolean forced;
    public final Object gatekeeper;
    private boolean disabled;

    public StoryFeatureGate(Object gatekeeper) {
        this.gatekeeper = gatekeeper;
    }

    public static StoryFeatureGate get(InjectorLike injector) {
        return new StoryFeatureGate(MobileConfigProvider.get(injector));
    }

    public boolean isDisabled() {
        return this.disabled;
    }

    public static boolean isForced() {
        return forced;
    }
}
