/*
 * Keeps the InjectorContext it receives, null included, since nothing checks it; factory A01
 * allocates anew.
 */
package X;

import app.livingroom.InjectorContext;

public final class Era {
    public final InjectorContext injector;

    public Era(InjectorContext injector) {
        this.injector = injector;
    }

    public static Era A01(InjectorContext injector) {
        return new Era(injector);
    }
}
