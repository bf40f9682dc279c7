/*
 * Stores its InjectorContext; static volatile A09 can hold a Cu7 seen across threads.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cu7 {
    public static volatile Cu7 A09;

    public final InjectorContext injector;

    public Cu7(InjectorContext injector) {
        this.injector = injector;
    }
}
