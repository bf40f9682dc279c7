/*
 * Holds the InjectorContext passed to its constructor, unchanged, in a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CCV {
    public final InjectorContext injector;

    public CCV(InjectorContext injector) {
        this.injector = injector;
    }
}
