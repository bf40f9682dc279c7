/*
 * Holds the InjectorContext passed to its constructor, unchanged, in a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class C4l {
    public final InjectorContext injector;

    public C4l(InjectorContext injector) {
        this.injector = injector;
    }
}
