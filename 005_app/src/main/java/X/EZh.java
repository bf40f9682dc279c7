/*
 * Holds only the InjectorContext passed to its constructor, as a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class EZh {
    public final InjectorContext injector;

    public EZh(InjectorContext injector) {
        this.injector = injector;
    }
}
