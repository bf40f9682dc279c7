/*
 * Keeps one injector context; static volatile A0B may hold a shared CaN, initially null.
 */
package X;

import app.livingroom.InjectorContext;

public final class CaN {
    public static volatile CaN A0B;

    public final InjectorContext injector;

    public CaN(InjectorContext injector) {
        this.injector = injector;
    }
}
