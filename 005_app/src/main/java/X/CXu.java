/*
 * Keeps one injector context; static volatile A05 can hold a shared CXu, null at start.
 */
package X;

import app.livingroom.InjectorContext;

public final class CXu {
    public static volatile CXu A05;

    public final InjectorContext injector;

    public CXu(InjectorContext injector) {
        this.injector = injector;
    }
}
