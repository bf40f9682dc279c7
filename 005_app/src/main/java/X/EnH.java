/*
 * Wraps one InjectorContext in a final field; the static factory returns a new wrapper per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class EnH {
    public final InjectorContext injector;

    public EnH(InjectorContext injector) {
        this.injector = injector;
    }

    public static EnH A00(InjectorContext injector) {
        return new EnH(injector);
    }
}
