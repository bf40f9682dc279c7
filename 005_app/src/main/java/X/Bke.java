/*
 * Only holds the injector context passed to its constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bke {
    public final InjectorContext injector;

    public Bke(InjectorContext injector) {
        this.injector = injector;
    }
}
