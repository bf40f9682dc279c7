package app.livingroom;

/** The scope the social player's video event logger is read from. */
public final class VideoLoggerHolder {
    public final ScopeSnapshot injector;

    public VideoLoggerHolder(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(1, injectorContext);
    }
}
