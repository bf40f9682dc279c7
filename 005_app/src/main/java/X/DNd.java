/*
 * Keeps its InjectorContext; static volatile A0A holds a DNd visible across threads.
 */
package X;

import app.livingroom.InjectorContext;

public final class DNd {
    public static volatile DNd A0A;

    public final InjectorContext injector;

    public DNd(InjectorContext injector) {
        this.injector = injector;
    }
}
