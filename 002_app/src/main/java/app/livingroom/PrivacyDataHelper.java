package app.livingroom;

/**
 * Reaches the privacy data of the viewer's posts through the injector it is made with.
 */
public final class PrivacyDataHelper {
    public final InjectorLike injector;

    public PrivacyDataHelper(InjectorLike injector) {
        this.injector = injector;
    }
}
