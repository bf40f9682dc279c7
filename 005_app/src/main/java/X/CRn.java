/*
 * Wraps one injector context; static A01 returns a new instance on every call, never a cached one.
 */
package X;

import app.livingroom.InjectorContext;

public final class CRn {
    public final InjectorContext injector;

    public CRn(InjectorContext injector) {
        this.injector = injector;
    }

    public static CRn A01(InjectorContext injector) {
        return new CRn(injector);
    }
}
