/*
 * Keeps the given InjectorContext in one final field and nothing more.
 */
package X;

import app.livingroom.InjectorContext;

public final class EVu {
    public final InjectorContext injector;

    public EVu(InjectorContext injector) {
        this.injector = injector;
    }
}
