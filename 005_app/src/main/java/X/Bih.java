/*
 * Only holds the injector context passed to its constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bih {
    public final InjectorContext injector;

    public Bih(InjectorContext injector) {
        this.injector = injector;
    }
}
