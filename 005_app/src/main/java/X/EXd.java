/*
 * Holds an InjectorContext; A02 is a volatile static field of type EXd.
 */
package X;

import app.livingroom.InjectorContext;

public final class EXd {
    public static volatile EXd A02;

    public final InjectorContext injector;

    public EXd(InjectorContext injector) {
        this.injector = injector;
    }
}
