package app.livingroom;

/** The settings of inline videos (binding 32963), read from the gatekeepers in slot 1 of its scope. */
public final class VideoSettings {
    public final ScopeSnapshot scope;

    public VideoSettings(InjectorLike injector) {
        this.scope = new ScopeSnapshot(2, injector);
    }
}
