/*
 * Static binding that returns a ComponentNameProvider over the given injector; the class has no
 * instances.
 */
package X;

import app.livingroom.InjectorLike;

/** Binds the fragment host activity's component. */
public final class ChromeActivityModule {
    private ChromeActivityModule() {
    }

    public static ComponentNameProvider getChromeActivityComponent(InjectorLike injector) {
        return new ComponentNameProvider(injector);
    }
}
