/*
 * Only holds the injector context passed to its constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bkp {
    public final InjectorContext injector;

    public Bkp(InjectorContext injector) {
        this.injector = injector;
    }
}
