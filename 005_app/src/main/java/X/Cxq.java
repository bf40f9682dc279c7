/*
 * Stores its InjectorContext; static volatile A0O can hold a Cxq seen across threads.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cxq {
    public static volatile Cxq A0O;

    public final InjectorContext injector;

    public Cxq(InjectorContext injector) {
        this.injector = injector;
    }
}
