/*
 * Keeps the given injector context in a final field; its sole factory is named A02 and returns a
 * new instance each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2Nl {
    public final InjectorContext injector;

    public _2Nl(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2Nl A02(InjectorContext injector) {
        return new _2Nl(injector);
    }
}
