/*
 * Holds an InjectorContext; A01 is a volatile static field of type EXK.
 */
package X;

import app.livingroom.InjectorContext;

public final class EXK {
    public static volatile EXK A01;

    public final InjectorContext injector;

    public EXK(InjectorContext injector) {
        this.injector = injector;
    }
}
