/*
 * Stores the injector context passed in; its instances are made through GLl.A01.
 */
package X;

import app.livingroom.InjectorContext;

public final class _9AQ {
    public final InjectorContext injector;

    public _9AQ(InjectorContext injector) {
        this.injector = injector;
    }
}
