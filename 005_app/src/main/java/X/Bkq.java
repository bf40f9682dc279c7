/*
 * Only holds the injector context passed to its constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bkq {
    public final InjectorContext injector;

    public Bkq(InjectorContext injector) {
        this.injector = injector;
    }
}
