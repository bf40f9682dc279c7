/*
 * Keeps one injector context; static volatile A05 can hold a shared CUF, initially null.
 */
package X;

import app.livingroom.InjectorContext;

public final class CUF {
    public static volatile CUF A05;

    public final InjectorContext injector;

    public CUF(InjectorContext injector) {
        this.injector = injector;
    }
}
