/*
 * Holds only the injector context passed to its constructor.
 */
package app.livingroom;

public final class BoostedWizardHelper {
    public final InjectorContext injector;

    public BoostedWizardHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
