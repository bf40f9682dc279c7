/*
 * Holds an InjectorContext; A06 is a volatile static field of type EWT.
 */
package X;

import app.livingroom.InjectorContext;

public final class EWT {
    public static volatile EWT A06;

    public final InjectorContext injector;

    public EWT(InjectorContext injector) {
        this.injector = injector;
    }
}
