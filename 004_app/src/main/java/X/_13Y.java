/*
 * Keeps the given InjectorContext in a public final field; A00 builds a fresh instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _13Y {
    public final InjectorContext injector;

    public _13Y(InjectorContext injector) {
        this.injector = injector;
    }

    public static _13Y A00(InjectorContext injector) {
        return new _13Y(injector);
    }
}
