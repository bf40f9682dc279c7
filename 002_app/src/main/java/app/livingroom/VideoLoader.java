package app.livingroom;

/**
 * The video loader of one entity. It keeps the scope the end screen reads its playback checker
 * and error reporter through.
 */
public final class VideoLoader {
    public final ScopeSnapshot injector;
    public final int entityKey;

    public VideoLoader(InjectorLike injectorLike, int entityKey) {
        this.injector = new ScopeSnapshot(3, injectorLike);
        this.entityKey = entityKey;
    }
}
