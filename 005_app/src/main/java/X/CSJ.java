/*
 * Keeps one injector context; static volatile A01 may hold a shared CSJ, initially null.
 */
package X;

import app.livingroom.InjectorContext;

public final class CSJ {
    public static volatile CSJ A01;

    public final InjectorContext injector;

    public CSJ(InjectorContext injector) {
        this.injector = injector;
    }
}
