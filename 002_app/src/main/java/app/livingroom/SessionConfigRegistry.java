package app.livingroom;

/** The composer session in use (service 25600); null when none is. */
public final class SessionConfigRegistry {
    public ComposerSession current;

    public SessionConfigRegistry(InjectorLike injector) {
    }
}
