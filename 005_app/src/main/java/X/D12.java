/*
 * Keeps an InjectorContext; static volatile A02 offers a thread-visible slot for one D12, starting
 * null.
 */
package X;

import app.livingroom.InjectorContext;

public final class D12 {
    public static volatile D12 A02;

    public final InjectorContext injector;

    public D12(InjectorContext injector) {
        this.injector = injector;
    }
}
