package app.livingroom;

/** When the groups tab's see-all was last tapped, for timing how long the full list takes to show. */
public final class SeeAllTimer {
    public long lastClickMs;

    public SeeAllTimer(InjectorLike injector) {
    }

    public final void record(long nowMs) {
        this.lastClickMs = nowMs;
    }
}
