package app.livingroom;

/**
 * Keeps the latest transparency view data loaded, so the screen can show it again while a new
 * fetch runs.
 */
public final class TransparencyResultProvider {
    public Object latest;

    public TransparencyResultProvider(InjectorLike injector) {
    }

    public static TransparencyResultProvider getInstance(InjectorLike injector) {
        return new TransparencyResultProvider(injector);
    }

    public final synchronized Object provide(Object viewData) {
        if (viewData != null) {
            this.latest = viewData;
        }
        return this.latest;
    }
}
