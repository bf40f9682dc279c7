/*
 * Holds an InjectorContext; A02 is a volatile static field typed EXx.
 */
package X;

import app.livingroom.InjectorContext;

public final class EXx {
    public static volatile EXx A02;

    public final InjectorContext injector;

    public EXx(InjectorContext injector) {
        this.injector = injector;
    }
}
