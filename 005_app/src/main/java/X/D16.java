/*
 * Holds an InjectorContext; static volatile A01 can reference one shared D16, null by default.
 */
package X;

import app.livingroom.InjectorContext;

public final class D16 {
    public static volatile D16 A01;

    public final InjectorContext injector;

    public D16(InjectorContext injector) {
        this.injector = injector;
    }
}
