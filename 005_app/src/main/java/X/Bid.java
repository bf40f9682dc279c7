/*
 * Only holds the injector context passed to its constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bid {
    public final InjectorContext injector;

    public Bid(InjectorContext injector) {
        this.injector = injector;
    }
}
