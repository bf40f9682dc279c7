/*
 * Only holds the injector context passed to its constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bkx {
    public final InjectorContext injector;

    public Bkx(InjectorContext injector) {
        this.injector = injector;
    }
}
