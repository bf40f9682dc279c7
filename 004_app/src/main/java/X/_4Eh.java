/*
 * Stores its InjectorContext without checks in a final field; A00 creates a separate instance each
 * call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _4Eh {
    public final InjectorContext injector;

    public _4Eh(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4Eh A00(InjectorContext injector) {
        return new _4Eh(injector);
    }
}
