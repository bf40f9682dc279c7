/*
 * Holds only the InjectorContext passed to its constructor, as a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class EXS {
    public final InjectorContext injector;

    public EXS(InjectorContext injector) {
        this.injector = injector;
    }
}
