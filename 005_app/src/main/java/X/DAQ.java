/*
 * Keeps an InjectorContext and an AKr in final fields; static volatile A02 can hold one DAQ,
 * initially null.
 */
package X;

import app.livingroom.InjectorContext;

public final class DAQ {
    public static volatile DAQ A02;

    public final InjectorContext injector;
    public final AKr kr;

    public DAQ(InjectorContext injector, AKr kr) {
        this.injector = injector;
        this.kr = kr;
    }
}
