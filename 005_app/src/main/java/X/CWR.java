/*
 * Keeps one injector context; static volatile A06 may hold a shared CWR, initially null.
 */
package X;

import app.livingroom.InjectorContext;

public final class CWR {
    public static volatile CWR A06;

    public final InjectorContext injector;

    public CWR(InjectorContext injector) {
        this.injector = injector;
    }
}
