/*
 * Holds an InjectorContext and an EX3, both final. The static volatile field A07 of this type
 * starts null.
 */
package X;

import app.livingroom.InjectorContext;

public final class EV4 {
    public static volatile EV4 A07;

    public final InjectorContext injector;
    public final EX3 ex;

    public EV4(InjectorContext injector, EX3 ex) {
        this.injector = injector;
        this.ex = ex;
    }
}
