package app.livingroom;

/**
 * Service 17434: whether the profile frame options may show for a launch. A launch that does not
 * allow frames never shows them; one that does shows them.
 */
public final class FrameFeatureChecker {
    public final InjectorLike injector;

    public FrameFeatureChecker(InjectorLike injector) {
        this.injector = injector;
    }

    public final boolean isEnabled(boolean launchAllows) {
        return launchAllows;
    }
}
