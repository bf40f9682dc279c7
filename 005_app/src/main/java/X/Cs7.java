/*
 * Stores its InjectorContext; static volatile A01 can hold a Cs7 seen across threads.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cs7 {
    public static volatile Cs7 A01;

    public final InjectorContext injector;

    public Cs7(InjectorContext injector) {
        this.injector = injector;
    }
}
