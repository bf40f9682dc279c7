/*
 * Only holds the injector context passed to its constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bjg {
    public final InjectorContext injector;

    public Bjg(InjectorContext injector) {
        this.injector = injector;
    }
}
