/*
 * Only holds the injector context passed to its constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bji {
    public final InjectorContext injector;

    public Bji(InjectorContext injector) {
        this.injector = injector;
    }
}
