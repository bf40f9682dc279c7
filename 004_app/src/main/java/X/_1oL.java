/*
 * Keeps one InjectorContext in a final field; A00 builds and returns a new instance each time.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1oL {
    public final InjectorContext injector;

    public _1oL(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1oL A00(InjectorContext injector) {
        return new _1oL(injector);
    }
}
