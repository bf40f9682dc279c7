/*
 * Only holds the injector context passed to its constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class BmQ {
    public final InjectorContext injector;

    public BmQ(InjectorContext injector) {
        this.injector = injector;
    }
}
