package app.livingroom;

/** Whether sharing to a page as a composer target is on, from the app's mobile config. */
public final class FeatureFlagChecker {
    /** The mobile config key of the page share target. */
    public static final long PAGE_SHARE_TARGET_KEY = 0x7061676573686172L;

    private final GatekeeperStore gatekeeperStore;

    public FeatureFlagChecker(InjectorLike injector) {
        this.gatekeeperStore = MobileConfigProvider.create(injector);
    }

    public final boolean isEnabled() {
        return this.gatekeeperStore.isEnabled(PAGE_SHARE_TARGET_KEY, true);
    }
}
