/*
 * Holds the given InjectorContext, null included since nothing checks it, and each A00 call
 * allocates a separate new holder.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3oj {
    public final InjectorContext injector;

    public _3oj(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3oj A00(InjectorContext injector) {
        return new _3oj(injector);
    }
}
