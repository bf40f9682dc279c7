/*
 * Only holds the injector context passed to its constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bko {
    public final InjectorContext injector;

    public Bko(InjectorContext injector) {
        this.injector = injector;
    }
}
