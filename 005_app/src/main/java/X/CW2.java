/*
 * Stores one injector context, set by the constructor and final afterwards.
 */
package X;

import app.livingroom.InjectorContext;

public final class CW2 {
    public final InjectorContext injector;

    public CW2(InjectorContext injector) {
        this.injector = injector;
    }
}
