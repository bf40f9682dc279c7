/*
 * Only holds the injector context passed to its constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bif {
    public final InjectorContext injector;

    public Bif(InjectorContext injector) {
        this.injector = injector;
    }
}
