/*
 * Holds the injector passed in, unchecked and never reassigned; A00 creates a fresh instance each
 * time.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1Na {
    public final InjectorContext injector;

    public _1Na(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1Na A00(InjectorContext injector) {
        return new _1Na(injector);
    }
}
