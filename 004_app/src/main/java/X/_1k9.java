/*
 * Stores the InjectorContext it receives; A00 forwards its argument directly to the public
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1k9 {
    public final InjectorContext injector;

    public _1k9(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1k9 A00(InjectorContext injector) {
        return new _1k9(injector);
    }
}
