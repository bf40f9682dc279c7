/*
 * Only holds the injector context passed to its constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bk4 {
    public final InjectorContext injector;

    public Bk4(InjectorContext injector) {
        this.injector = injector;
    }
}
