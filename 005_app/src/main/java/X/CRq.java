/*
 * Keeps one injector context; static volatile A06 can hold a shared CRq, null until assigned.
 */
package X;

import app.livingroom.InjectorContext;

public final class CRq {
    public static volatile CRq A06;

    public final InjectorContext injector;

    public CRq(InjectorContext injector) {
        this.injector = injector;
    }
}
