/*
 * Stores its InjectorContext without checks in a final field; A01 creates a separate instance each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _4CE {
    public final InjectorContext injector;

    public _4CE(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4CE A01(InjectorContext injector) {
        return new _4CE(injector);
    }
}
