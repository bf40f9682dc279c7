/*
 * Wraps an InjectorContext; A00 just invokes the constructor, giving a new EbS per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class EbS {
    public final InjectorContext injector;

    public EbS(InjectorContext injector) {
        this.injector = injector;
    }

    public static EbS A00(InjectorContext injector) {
        return new EbS(injector);
    }
}
