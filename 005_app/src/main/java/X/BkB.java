/*
 * Only holds the injector context passed to its constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class BkB {
    public final InjectorContext injector;

    public BkB(InjectorContext injector) {
        this.injector = injector;
    }
}
