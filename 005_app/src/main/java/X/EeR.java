/*
 * Wraps an InjectorContext; A00 just invokes the constructor, producing a new EeR per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class EeR {
    public final InjectorContext injector;

    public EeR(InjectorContext injector) {
        this.injector = injector;
    }

    public static EeR A00(InjectorContext injector) {
        return new EeR(injector);
    }
}
