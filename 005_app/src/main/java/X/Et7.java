/*
 * Pairs a public constructor and a static factory that do the same thing: store the
 * InjectorContext.
 */
package X;

import app.livingroom.InjectorContext;

public final class Et7 {
    public final InjectorContext injector;

    public Et7(InjectorContext injector) {
        this.injector = injector;
    }

    public static Et7 A00(InjectorContext injector) {
        return new Et7(injector);
    }
}
