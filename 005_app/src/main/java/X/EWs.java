/*
 * Holds an InjectorContext; A01 is a volatile static field typed EWs.
 */
package X;

import app.livingroom.InjectorContext;

public final class EWs {
    public static volatile EWs A01;

    public final InjectorContext injector;

    public EWs(InjectorContext injector) {
        this.injector = injector;
    }
}
