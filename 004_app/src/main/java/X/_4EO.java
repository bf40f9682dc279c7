/*
 * Stores its InjectorContext without checks in a final field; A00 creates a separate instance each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _4EO {
    public final InjectorContext injector;

    public _4EO(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4EO A00(InjectorContext injector) {
        return new _4EO(injector);
    }
}
