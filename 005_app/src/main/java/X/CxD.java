/*
 * Stores its InjectorContext; static volatile A05 can hold a CxD seen across threads.
 */
package X;

import app.livingroom.InjectorContext;

public final class CxD {
    public static volatile CxD A05;

    public final InjectorContext injector;

    public CxD(InjectorContext injector) {
        this.injector = injector;
    }
}
