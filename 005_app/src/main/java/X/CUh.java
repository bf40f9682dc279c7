/*
 * Wraps an injector context; static A00 just forwards its argument to the constructor each time.
 */
package X;

import app.livingroom.InjectorContext;

public final class CUh {
    public final InjectorContext injector;

    public CUh(InjectorContext injector) {
        this.injector = injector;
    }

    public static CUh A00(InjectorContext injector) {
        return new CUh(injector);
    }
}
