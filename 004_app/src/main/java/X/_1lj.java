/*
 * Keeps an InjectorContext in a final field; A00 returns a freshly built instance each time.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1lj {
    public final InjectorContext injector;

    public _1lj(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1lj A00(InjectorContext injector) {
        return new _1lj(injector);
    }
}
