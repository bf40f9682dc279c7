/*
 * Keeps one InjectorContext, fixed at construction and readable through a public field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CzY {
    public final InjectorContext injector;

    public CzY(InjectorContext injector) {
        this.injector = injector;
    }
}
