/*
 * Keeps an InjectorContext and a D4v in final fields; static volatile A08 can hold one shared D4s,
 * initially null.
 */
package X;

import app.livingroom.InjectorContext;

public final class D4s {
    public static volatile D4s A08;

    public final InjectorContext injector;
    public final D4v d4v;

    public D4s(InjectorContext injector, D4v d4v) {
        this.injector = injector;
        this.d4v = d4v;
    }
}
