/*
 * Keeps an InjectorContext and an AKr in final fields; A04 is a volatile static of type EVE.
 */
package X;

import app.livingroom.InjectorContext;

public final class EVE {
    public static volatile EVE A04;

    public final InjectorContext injector;
    public final AKr kr;

    public EVE(InjectorContext injector, AKr kr) {
        this.injector = injector;
        this.kr = kr;
    }
}
