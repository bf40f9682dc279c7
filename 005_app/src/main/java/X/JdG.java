/*
 * The static A01 creates a new JdH from the given injector context on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class JdG {
    public static JdH A01(InjectorContext injector) {
        return new JdH(injector);
    }
}
