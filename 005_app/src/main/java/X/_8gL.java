/*
 * The static A00 builds a new BXQ from the given injector context each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _8gL {
    public static BXQ A00(InjectorContext injector) {
        return new BXQ(injector);
    }
}
