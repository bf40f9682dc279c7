/*
 * Holds an InjectorContext; static volatile A03 can share one Czn across threads and starts null.
 */
package X;

import app.livingroom.InjectorContext;

public final class Czn {
    public static volatile Czn A03;

    public final InjectorContext injector;

    public Czn(InjectorContext injector) {
        this.injector = injector;
    }
}
