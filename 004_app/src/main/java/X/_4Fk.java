/*
 * Carries an InjectorContext set once by the constructor; A00 builds a new wrapper on every call
 * rather than reusing one.
 */
package X;

import app.livingroom.InjectorContext;

public final class _4Fk {
    public final InjectorContext injector;

    public _4Fk(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4Fk A00(InjectorContext injector) {
        return new _4Fk(injector);
    }
}
