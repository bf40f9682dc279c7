package app.livingroom;

/**
 * Where a video played in watch and more stops: at the end of the clip its media marks, or at the
 * video's end when it marks none.
 */
public final class DurationResolver {
    public final ScopeSnapshot scope;

    public DurationResolver(InjectorLike injector) {
        this.scope = new ScopeSnapshot(1, injector);
    }

    /**
     * The end, in ms, of what plays of a video durationMs long whose media marks its clip end at
     * clipEndMs (0 or less for none). The surface and purpose given do not change it.
     */
    public final int resolve(Object surface, Object purpose, int durationMs, int clipEndMs) {
        if (clipEndMs <= 0) {
            return durationMs;
        }
        return durationMs > 0 ? Math.min(clipEndMs, durationMs) : clipEndMs;
    }
}
