/*
 * Only holds the injector context passed to its constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class BkP {
    public final InjectorContext injector;

    public BkP(InjectorContext injector) {
        this.injector = injector;
    }
}
