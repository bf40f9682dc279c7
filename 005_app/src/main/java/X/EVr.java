/*
 * Stores the InjectorContext it receives in a single public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class EVr {
    public final InjectorContext injector;

    public EVr(InjectorContext injector) {
        this.injector = injector;
    }
}
