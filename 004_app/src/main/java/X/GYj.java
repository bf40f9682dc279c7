/*
 * Returns a new AKr on each call; the injector is not used.
 */
package X;

import app.livingroom.InjectorContext;

public final class GYj {
    public static AKr A00(InjectorContext injector) {
        return new AKr();
    }
}
