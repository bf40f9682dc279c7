/*
 * Keeps one injector context; static volatile A01 can hold a shared CRp, initially null.
 */
package X;

import app.livingroom.InjectorContext;

public final class CRp {
    public static volatile CRp A01;

    public final InjectorContext injector;

    public CRp(InjectorContext injector) {
        this.injector = injector;
    }
}
