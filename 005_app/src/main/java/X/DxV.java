/*
 * Keeps its InjectorContext; static volatile A07 holds a DxV visible across threads.
 */
package X;

import app.livingroom.InjectorContext;

public final class DxV {
    public static volatile DxV A07;

    public final InjectorContext injector;

    public DxV(InjectorContext injector) {
        this.injector = injector;
    }
}
