/*
 * Keeps one injector context; static volatile A00 may hold a shared CUn, initially null.
 */
package X;

import app.livingroom.InjectorContext;

public final class CUn {
    public static volatile CUn A00;

    public final InjectorContext injector;

    public CUn(InjectorContext injector) {
        this.injector = injector;
    }
}
