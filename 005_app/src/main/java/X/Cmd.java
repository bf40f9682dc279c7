/*
 * Keeps the given InjectorContext in one public final field, set once.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cmd {
    public final InjectorContext injector;

    public Cmd(InjectorContext injector) {
        this.injector = injector;
    }
}
