/*
 * Keeps its InjectorContext; static volatile A05 holds a DkY visible across threads.
 */
package X;

import app.livingroom.InjectorContext;

public final class DkY {
    public static volatile DkY A05;

    public final InjectorContext injector;

    public DkY(InjectorContext injector) {
        this.injector = injector;
    }
}
