/*
 * Keeps an InjectorContext and an A71, the latter in field innerA; static volatile A04 can hold
 * one D5L, starting null.
 */
package X;

import app.livingroom.InjectorContext;

public final class D5L {
    public static volatile D5L A04;

    public final InjectorContext injector;
    public final A71 innerA;

    public D5L(InjectorContext injector, A71 innerA) {
        this.injector = injector;
        this.innerA = innerA;
    }
}
