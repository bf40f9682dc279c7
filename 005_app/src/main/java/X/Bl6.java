/*
 * Only holds the injector context passed to its constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bl6 {
    public final InjectorContext injector;

    public Bl6(InjectorContext injector) {
        this.injector = injector;
    }
}
