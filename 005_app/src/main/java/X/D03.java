/*
 * Wraps the InjectorContext it receives, held in a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class D03 {
    public final InjectorContext injector;

    public D03(InjectorContext injector) {
        this.injector = injector;
    }
}
