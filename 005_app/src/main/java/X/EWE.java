/*
 * Keeps an InjectorContext and an AKr in final fields; A07 is a volatile static typed EWE.
 */
package X;

import app.livingroom.InjectorContext;

public final class EWE {
    public static volatile EWE A07;

    public final InjectorContext injector;
    public final AKr kr;

    public EWE(InjectorContext injector, AKr kr) {
        this.injector = injector;
        this.kr = kr;
    }
}
