/*
 * Keeps its InjectorContext; static volatile A06 holds a DNG visible across threads.
 */
package X;

import app.livingroom.InjectorContext;

public final class DNG {
    public static volatile DNG A06;

    public final InjectorContext injector;

    public DNG(InjectorContext injector) {
        this.injector = injector;
    }
}
