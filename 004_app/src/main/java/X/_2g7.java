/*
 * Wraps an InjectorContext fixed at construction, and static A00 returns a separate new holder for
 * the passed context.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2g7 {
    public final InjectorContext injector;

    public _2g7(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2g7 A00(InjectorContext injector) {
        return new _2g7(injector);
    }
}
