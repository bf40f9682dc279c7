/*
 * Holds an InjectorContext; A02 is a volatile static field of type EYm.
 */
package X;

import app.livingroom.InjectorContext;

public final class EYm {
    public static volatile EYm A02;

    public final InjectorContext injector;

    public EYm(InjectorContext injector) {
        this.injector = injector;
    }
}
