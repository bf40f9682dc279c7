package app.livingroom;

/**
 * The feature switches a screen reads by gatekeeper index, and whether its features are open to
 * the current user at all. Its id is also read as the mobile config store, so it is one too.
 */
public final class FeatureFlags extends GatekeeperStoreImpl implements GatekeeperStore2 {
    // Placeholder ids of these gates' own, for no file gives their ids: off until the store holds them.
    private static final long RICH_TEXT_POSTS = 286959650282339L;
    private static final long RICH_TEXT_KEYFRAMES = 286959650347876L;

    public final GatekeeperStore2 flags;
    private final InjectorLike injector;

    public FeatureFlags(InjectorLike injector) {
        this.injector = injector;
        this.flags = GatekeeperProvider.get(injector);
    }

    public static FeatureFlags get(InjectorLike injector) {
        return new FeatureFlags(injector);
    }

    public static FeatureFlags getInstance(InjectorLike injector) {
        return get(injector);
    }

    @Override
    public boolean getBoolean(int index, boolean defaultValue) {
        return this.flags.getBoolean(index, defaultValue);
    }

    @Override
    public boolean isEnabled(int index, boolean defaultValue) {
        return getBoolean(index, defaultValue);
    }

    /** Whether feed stories ask for their rich text (styled) posts. */
    public boolean isRichTextPostsEnabled() {
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).isEnabled(RICH_TEXT_POSTS);
    }

    /** Whether rich text posts ask for their keyframes animations. */
    public boolean isRichTextKeyframesEnabled() {
        return ((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).isEnabled(RICH_TEXT_KEYFRAMES);
    }

    /** The features are open only to a logged-in user. */
    public boolean isEnabledForUser() {
        return UserIdProvider.getUserId(this.injector) != null;
    }
}
