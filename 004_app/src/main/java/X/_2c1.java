/*
 * Carries an InjectorContext in a public final field, and the static factory A01 constructs and
 * returns a new instance each time.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2c1 {
    public final InjectorContext injector;

    public _2c1(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2c1 A01(InjectorContext injector) {
        return new _2c1(injector);
    }
}
