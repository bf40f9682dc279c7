/*
 * Stores the InjectorContext it is given in one public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class EY3 {
    public final InjectorContext injector;

    public EY3(InjectorContext injector) {
        this.injector = injector;
    }
}
