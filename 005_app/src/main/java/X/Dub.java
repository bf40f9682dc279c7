/*
 * Keeps its InjectorContext; static volatile A02 holds a Dub visible across threads.
 */
package X;

import app.livingroom.InjectorContext;

public final class Dub {
    public static volatile Dub A02;

    public final InjectorContext injector;

    public Dub(InjectorContext injector) {
        this.injector = injector;
    }
}
