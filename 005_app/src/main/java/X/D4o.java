/*
 * Holds an InjectorContext and an A71; static volatile A01 can reference one D4o, null until set.
 */
package X;

import app.livingroom.InjectorContext;

public final class D4o {
    public static volatile D4o A01;

    public final InjectorContext injector;
    public final A71 a;

    public D4o(InjectorContext injector, A71 a) {
        this.injector = injector;
        this.a = a;
    }
}
