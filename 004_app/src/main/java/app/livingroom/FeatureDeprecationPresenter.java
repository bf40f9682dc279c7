package app.livingroom;

/**
 * Shows the screen that tells of a feature the app no longer offers: the screen's intent is
 * fetched, then launched through launcher. pending is set while a fetch runs, so a second tap
 * does not fetch again.
 */
public final class FeatureDeprecationPresenter {
    public final IntentLauncher3 launcher;
    public boolean pending;

    public FeatureDeprecationPresenter(InjectorLike injector) {
        this.launcher = new IntentLauncher3(injector);
    }
}
