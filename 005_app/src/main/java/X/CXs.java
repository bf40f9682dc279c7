/*
 * Keeps one injector context; static volatile A02 may hold a shared CXs, initially null.
 */
package X;

import app.livingroom.InjectorContext;

public final class CXs {
    public static volatile CXs A02;

    public final InjectorContext injector;

    public CXs(InjectorContext injector) {
        this.injector = injector;
    }
}
