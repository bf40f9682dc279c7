/*
 * Stores an InjectorContext; static volatile A05 can reference one D6K shared across threads,
 * initially null.
 */
package X;

import app.livingroom.InjectorContext;

public final class D6K {
    public static volatile D6K A05;

    public final InjectorContext injector;

    public D6K(InjectorContext injector) {
        this.injector = injector;
    }
}
