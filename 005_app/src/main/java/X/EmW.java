/*
 * Wraps one InjectorContext in a final field; the static factory returns a new wrapper per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class EmW {
    public final InjectorContext injector;

    public EmW(InjectorContext injector) {
        this.injector = injector;
    }

    public static EmW A00(InjectorContext injector) {
        return new EmW(injector);
    }
}
