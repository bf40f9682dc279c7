/*
 * Holds an InjectorContext; A05 is a volatile static field typed EXs.
 */
package X;

import app.livingroom.InjectorContext;

public final class EXs {
    public static volatile EXs A05;

    public final InjectorContext injector;

    public EXs(InjectorContext injector) {
        this.injector = injector;
    }
}
