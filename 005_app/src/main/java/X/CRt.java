/*
 * Keeps one injector context; static volatile A03 can hold a shared instance, initially null.
 */
package X;

import app.livingroom.InjectorContext;

public final class CRt {
    public static volatile CRt A03;

    public final InjectorContext injector;

    public CRt(InjectorContext injector) {
        this.injector = injector;
    }
}
