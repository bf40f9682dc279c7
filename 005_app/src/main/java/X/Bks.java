/*
 * Only holds the injector context passed to its constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bks {
    public final InjectorContext injector;

    public Bks(InjectorContext injector) {
        this.injector = injector;
    }
}
