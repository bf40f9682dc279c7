package app.livingroom;

/** Whether the app runs as the business app: on once a business presence has been chosen. */
public final class BizAppFeatureFlags {
    public static BizAppFeatureFlags get(InjectorLike injector) {
        return new BizAppFeatureFlags();
    }

    public final boolean isEnabled() {
        return BizAppConfigProvider.get().getNode(BizAppConfigSource.getConfigVersion()) != null;
    }
}
