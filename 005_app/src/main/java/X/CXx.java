/*
 * Wraps an injector context; static A00 returns a newly built CXx every time it runs.
 */
package X;

import app.livingroom.InjectorContext;

public final class CXx {
    public final InjectorContext injector;

    public CXx(InjectorContext injector) {
        this.injector = injector;
    }

    public static CXx A00(InjectorContext injector) {
        return new CXx(injector);
    }
}
