/*
 * Wraps an injector context; static A03 returns a newly constructed CUl for every call made.
 */
package X;

import app.livingroom.InjectorContext;

public final class CUl {
    public final InjectorContext injector;

    public CUl(InjectorContext injector) {
        this.injector = injector;
    }

    public static CUl A03(InjectorContext injector) {
        return new CUl(injector);
    }
}
