/*
 * Only holds the injector context passed to its constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bj1 {
    public final InjectorContext injector;

    public Bj1(InjectorContext injector) {
        this.injector = injector;
    }
}
