/*
 * Keeps one injector context; static volatile A01 can hold a shared CXi, initially null.
 */
package X;

import app.livingroom.InjectorContext;

public final class CXi {
    public static volatile CXi A01;

    public final InjectorContext injector;

    public CXi(InjectorContext injector) {
        this.injector = injector;
    }
}
