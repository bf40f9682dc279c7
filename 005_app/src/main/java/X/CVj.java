/*
 * Wraps an injector context; static A00 returns a fresh CVj each call, never a shared one.
 */
package X;

import app.livingroom.InjectorContext;

public final class CVj {
    public final InjectorContext injector;

    public CVj(InjectorContext injector) {
        this.injector = injector;
    }

    public static CVj A00(InjectorContext injector) {
        return new CVj(injector);
    }
}
