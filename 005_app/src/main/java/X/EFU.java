/*
 * Holds an InjectorContext, an E6X and an AKr, all final. The static volatile field A05 of this
 * type starts null.
 */
package X;

import app.livingroom.InjectorContext;

public final class EFU {
    public static volatile EFU A05;

    public final InjectorContext injector;
    public final E6X x;
    public final AKr kr;

    public EFU(InjectorContext injector, E6X x, AKr kr) {
        this.injector = injector;
        this.x = x;
        this.kr = kr;
    }
}
