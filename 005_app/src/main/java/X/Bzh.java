/*
 * Keeps an InjectorContext and an AKr, both set at construction, plus a volatile static slot of
 * its own type.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bzh {
    public static volatile Bzh A07;

    public final InjectorContext injector;
    public final AKr kr;

    public Bzh(InjectorContext injector, AKr kr) {
        this.injector = injector;
        this.kr = kr;
    }
}
