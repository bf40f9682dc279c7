/*
 * Only holds the injector context passed to its constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bl7 {
    public final InjectorContext injector;

    public Bl7(InjectorContext injector) {
        this.injector = injector;
    }
}
