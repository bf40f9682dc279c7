/*
 * Keeps an injector context and a CVj; static volatile A02 can hold a shared CVk, initially null.
 */
package X;

import app.livingroom.InjectorContext;

public final class CVk {
    public static volatile CVk A02;

    public final InjectorContext injector;
    public final CVj vj;

    public CVk(InjectorContext injector, CVj vj) {
        this.injector = injector;
        this.vj = vj;
    }
}
