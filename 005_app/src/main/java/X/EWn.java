/*
 * Stores the InjectorContext it is given in a single final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class EWn {
    public final InjectorContext injector;

    public EWn(InjectorContext injector) {
        this.injector = injector;
    }
}
