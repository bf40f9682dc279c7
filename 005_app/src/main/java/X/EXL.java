/*
 * Keeps an InjectorContext and an AKr in final fields; A02 is a volatile static typed EXL.
 */
package X;

import app.livingroom.InjectorContext;

public final class EXL {
    public static volatile EXL A02;

    public final InjectorContext injector;
    public final AKr kr;

    public EXL(InjectorContext injector, AKr kr) {
        this.injector = injector;
        this.kr = kr;
    }
}
