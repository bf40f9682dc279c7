/*
 * Only holds the injector context passed to its constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class BkQ {
    public final InjectorContext injector;

    public BkQ(InjectorContext injector) {
        this.injector = injector;
    }
}
