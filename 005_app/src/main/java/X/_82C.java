/*
 * Stores the given injector context; static A00 calls the constructor directly and returns a
 * distinct object each time.
 */
package X;

import app.livingroom.InjectorContext;

public final class _82C {
    public final InjectorContext injector;

    public _82C(InjectorContext injector) {
        this.injector = injector;
    }

    public static _82C A00(InjectorContext injector) {
        return new _82C(injector);
    }
}
