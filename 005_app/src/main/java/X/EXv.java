/*
 * Holds an InjectorContext; A02 is a volatile static field of type EXv.
 */
package X;

import app.livingroom.InjectorContext;

public final class EXv {
    public static volatile EXv A02;

    public final InjectorContext injector;

    public EXv(InjectorContext injector) {
        this.injector = injector;
    }
}
