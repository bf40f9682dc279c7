/*
 * Pairs a public constructor with its one factory, A01, and both only store the InjectorContext.
 */
package X;

import app.livingroom.InjectorContext;

public final class EuK {
    public final InjectorContext injector;

    public EuK(InjectorContext injector) {
        this.injector = injector;
    }

    public static EuK A01(InjectorContext injector) {
        return new EuK(injector);
    }
}
