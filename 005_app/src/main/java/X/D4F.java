/*
 * Keeps an InjectorContext and an AKr in final fields; static volatile A09 can hold one D4F,
 * initially null.
 */
package X;

import app.livingroom.InjectorContext;

public final class D4F {
    public static volatile D4F A09;

    public final InjectorContext injector;
    public final AKr kr;

    public D4F(InjectorContext injector, AKr kr) {
        this.injector = injector;
        this.kr = kr;
    }
}
