/*
 * Holds the InjectorContext passed to its constructor, unchanged, in a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CJg {
    public final InjectorContext injector;

    public CJg(InjectorContext injector) {
        this.injector = injector;
    }
}
