/*
 * Holds an InjectorContext; A05 is a volatile static field of type EXp.
 */
package X;

import app.livingroom.InjectorContext;

public final class EXp {
    public static volatile EXp A05;

    public final InjectorContext injector;

    public EXp(InjectorContext injector) {
        this.injector = injector;
    }
}
