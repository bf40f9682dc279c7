package app.livingroom;

import android.content.Context;

/**
 * Tells a large screen (a tablet, 600dp or more on its shorter side) from a phone's (binding 9476).
 */
public final class ScreenClassifier {
    private final Context context;
    /** The experiment config the screen-dependent feed switches are read from. */
    public final ExperimentConfig3 gatekeeper;

    public ScreenClassifier(InjectorLike injector) {
        this.context = ContextProvider.provide(injector);
        this.gatekeeper = ServiceLocator.get(41425, injector);
    }

    public final boolean isLargeScreen() {
        return this.context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
