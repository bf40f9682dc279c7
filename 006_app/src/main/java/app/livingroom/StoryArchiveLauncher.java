package app.livingroom;

/** Opens the viewer's story archive from a profile (service 17217). */
public final class StoryArchiveLauncher {
    public final ScopeSnapshot injector;

    public StoryArchiveLauncher(InjectorLike injector) {
        this.injector = new ScopeSnapshot(3, injector);
    }
}
