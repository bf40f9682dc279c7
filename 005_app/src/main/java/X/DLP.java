/*
 * Bundles an InjectorContext with collaborators of types _0Be, _5jJ and _9Yw, each stored once by
 * the constructor in a final field; static A0O is a ContextScopedInjection shared by all
 * instances.
 */
package X;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

public final class DLP {
    public static ContextScopedInjection A0O;

    public final InjectorContext injector;
    public final _0Be be;
    public final _5jJ j;
    public final _9Yw yw;

    public DLP(InjectorContext injector, _0Be be, _5jJ j, _9Yw yw) {
        this.injector = injector;
        this.be = be;
        this.j = j;
        this.yw = yw;
    }
}
