package app.livingroom;

public final class PerfSettings {
    /** Markers are sent regardless of the logging-state provider unless a call says otherwise. */
    public final boolean forceMarkers;

    public PerfSettings(boolean forceMarkers) {
        this.forceMarkers = forceMarkers;
    }

    /** The app's settings: markers go out as the logging state decides. */
    public static PerfSettings get(InjectorLike injector) {
        return new PerfSettings(false);
    }
}
