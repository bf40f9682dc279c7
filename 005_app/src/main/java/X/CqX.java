/*
 * Stores its InjectorContext; static volatile A01 can hold a CqX seen across threads.
 */
package X;

import app.livingroom.InjectorContext;

public final class CqX {
    public static volatile CqX A01;

    public final InjectorContext injector;

    public CqX(InjectorContext injector) {
        this.injector = injector;
    }
}
