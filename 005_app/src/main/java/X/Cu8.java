/*
 * Stores its InjectorContext; static volatile A02 can hold a Cu8 seen across threads.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cu8 {
    public static volatile Cu8 A02;

    public final InjectorContext injector;

    public Cu8(InjectorContext injector) {
        this.injector = injector;
    }
}
