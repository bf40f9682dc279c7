/*
 * Wraps one InjectorContext in a final field; the only factory, A01, returns a new wrapper per
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class Eye {
    public final InjectorContext injector;

    public Eye(InjectorContext injector) {
        this.injector = injector;
    }

    public static Eye A01(InjectorContext injector) {
        return new Eye(injector);
    }
}
