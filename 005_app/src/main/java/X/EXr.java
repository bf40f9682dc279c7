/*
 * Wraps an InjectorContext; its static factory is named A02 and just calls the constructor each
 * time.
 */
package X;

import app.livingroom.InjectorContext;

public final class EXr {
    public final InjectorContext injector;

    public EXr(InjectorContext injector) {
        this.injector = injector;
    }

    public static EXr A02(InjectorContext injector) {
        return new EXr(injector);
    }
}
