/*
 * Keeps the InjectorContext it receives in a single public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class EZH {
    public final InjectorContext injector;

    public EZH(InjectorContext injector) {
        this.injector = injector;
    }
}
