/*
 * Holds an InjectorContext; A02 is a volatile static field of type EXw.
 */
package X;

import app.livingroom.InjectorContext;

public final class EXw {
    public static volatile EXw A02;

    public final InjectorContext injector;

    public EXw(InjectorContext injector) {
        this.injector = injector;
    }
}
