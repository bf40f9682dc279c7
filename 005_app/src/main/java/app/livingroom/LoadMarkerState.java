package app.livingroom;

/**
 * What the avatar editor's choices-load perf marker needs between loads: the category last loaded
 * and whether the next load is the editor's first.
 */
public final class LoadMarkerState {
    public final ScopeSnapshot injector;
    public String currentSelection;
    public boolean isInitialLoad = true;

    public LoadMarkerState(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }
}
