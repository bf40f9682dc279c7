/*
 * Keeps an InjectorContext; static volatile A01 can reference one D3F across threads, null at
 * start.
 */
package X;

import app.livingroom.InjectorContext;

public final class D3F {
    public static volatile D3F A01;

    public final InjectorContext injector;

    public D3F(InjectorContext injector) {
        this.injector = injector;
    }
}
