/*
 * Holds a single InjectorContext, assigned once in the constructor and never changed.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bo3 {
    public final InjectorContext injector;

    public Bo3(InjectorContext injector) {
        this.injector = injector;
    }
}
