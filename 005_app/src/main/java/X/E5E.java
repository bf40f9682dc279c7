/*
 * Holds an InjectorContext and an AKr, both final. The static volatile field A05 of this type
 * starts null.
 */
package X;

import app.livingroom.InjectorContext;

public final class E5E {
    public static volatile E5E A05;

    public final InjectorContext injector;
    public final AKr kr;

    public E5E(InjectorContext injector, AKr kr) {
        this.injector = injector;
        this.kr = kr;
    }
}
