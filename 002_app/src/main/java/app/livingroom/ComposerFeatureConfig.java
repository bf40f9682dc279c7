package app.livingroom;

/**
 * The composer's gate for the title bar button's second style, shown over an attachment.
 * injector holds its slot 0, the gatekeeper store.
 */
public final class ComposerFeatureConfig {
    // A placeholder id of this gate's own, for no file gives its id: the gate stays off until the
    // store holds it.
    private static final long ATTACHMENT_STYLE_FLAG = 285894498653951L;

    public final ScopeSnapshot injector;

    public ComposerFeatureConfig(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }

    public static ComposerFeatureConfig getInstance(InjectorLike injector) {
        return new ComposerFeatureConfig(injector);
    }

    public final boolean isEnabled() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injector)).isEnabled(ATTACHMENT_STYLE_FLAG);
    }
}
