/*
 * Keeps an InjectorContext set at construction; A00 returns a newly built object each time.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1nx {
    public final InjectorContext injector;

    public _1nx(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1nx A00(InjectorContext injector) {
        return new _1nx(injector);
    }
}
