/*
 * Only holds the injector context passed to its constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bn8 {
    public final InjectorContext injector;

    public Bn8(InjectorContext injector) {
        this.injector = injector;
    }
}
