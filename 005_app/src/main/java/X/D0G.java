/*
 * Holds an InjectorContext; static volatile A00 can reference one D0G, visible to all threads.
 */
package X;

import app.livingroom.InjectorContext;

public final class D0G {
    public static volatile D0G A00;

    public final InjectorContext injector;

    public D0G(InjectorContext injector) {
        this.injector = injector;
    }
}
