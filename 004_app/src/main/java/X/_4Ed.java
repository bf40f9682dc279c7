/*
 * Stores its InjectorContext without checks in a final field; A00 creates a separate instance each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _4Ed {
    public final InjectorContext injector;

    public _4Ed(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4Ed A00(InjectorContext injector) {
        return new _4Ed(injector);
    }
}
