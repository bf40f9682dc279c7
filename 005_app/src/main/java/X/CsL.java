/*
 * Keeps an InjectorContext and an AKr in final fields; static volatile A05 can hold a shared CsL.
 */
package X;

import app.livingroom.InjectorContext;

public final class CsL {
    public static volatile CsL A05;

    public final InjectorContext injector;
    public final AKr kr;

    public CsL(InjectorContext injector, AKr kr) {
        this.injector = injector;
        this.kr = kr;
    }
}
