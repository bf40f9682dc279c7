/*
 * Wraps one InjectorContext in a final field; the static factory returns a new wrapper per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class EoL {
    public final InjectorContext injector;

    public EoL(InjectorContext injector) {
        this.injector = injector;
    }

    public static EoL A00(InjectorContext injector) {
        return new EoL(injector);
    }
}
