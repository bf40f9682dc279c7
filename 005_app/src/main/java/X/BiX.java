/*
 * Only holds the injector context passed to its constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class BiX {
    public final InjectorContext injector;

    public BiX(InjectorContext injector) {
        this.injector = injector;
    }
}
