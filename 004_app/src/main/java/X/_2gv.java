/*
 * Wraps the passed InjectorContext in a field set once in the constructor, and static A00 returns
 * a distinct new instance each time.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2gv {
    public final InjectorContext injector;

    public _2gv(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2gv A00(InjectorContext injector) {
        return new _2gv(injector);
    }
}
