/*
 * Holds one InjectorContext, fixed at construction and stored without a null check.
 */
package X;

import app.livingroom.InjectorContext;

public final class BpF {
    public final InjectorContext injector;

    public BpF(InjectorContext injector) {
        this.injector = injector;
    }
}
