/*
 * Has no state; its only static method returns a new FzY built from the given InjectorContext.
 */
package X;

import app.livingroom.InjectorContext;

public final class E7q {
    public static FzY A00(InjectorContext injector) {
        return new FzY(injector);
    }
}
