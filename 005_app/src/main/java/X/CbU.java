/*
 * Keeps one injector context; static volatile A04 can hold a shared CbU, initially null.
 */
package X;

import app.livingroom.InjectorContext;

public final class CbU {
    public static volatile CbU A04;

    public final InjectorContext injector;

    public CbU(InjectorContext injector) {
        this.injector = injector;
    }
}
