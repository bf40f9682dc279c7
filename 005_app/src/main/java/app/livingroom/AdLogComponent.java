package app.livingroom;

/**
 * Where the call-to-action end screens of video ads find their analytics logger.
 */
public final class AdLogComponent {
    public final ScopeSnapshot loggerProvider;

    public AdLogComponent(InjectorLike injector) {
        this.loggerProvider = new ScopeSnapshot(1, injector);
    }
}
