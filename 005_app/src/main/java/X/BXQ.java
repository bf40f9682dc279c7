/*
 * Only holds the injector context passed to its constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class BXQ {
    public final InjectorContext injector;

    public BXQ(InjectorContext injector) {
        this.injector = injector;
    }
}
