/*
 * Stores its InjectorContext; Cs5 keeps one CsH, and static volatile A01 can hold another.
 */
package X;

import app.livingroom.InjectorContext;

public final class CsH {
    public static volatile CsH A01;

    public final InjectorContext injector;

    public CsH(InjectorContext injector) {
        this.injector = injector;
    }
}
