/*
 * Bundles an InjectorContext with six collaborators, among them a DLO, a DOL, a DXp and a data
 * connection manager, all handed to the constructor and each stored once in a final field. Static
 * A0V is a ContextScopedInjection that all instances share.
 */
package X;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

import com.facebook.common.connectionstatus.FbDataConnectionManager;

public final class DPL {
    public static ContextScopedInjection A0V;

    public final InjectorContext injector;
    public final _5jJ j;
    public final DLO dlo;
    public final DOL dol;
    public final _0Be be;
    public final FbDataConnectionManager manager;
    public final DXp xp;

    public DPL(InjectorContext injector, _5jJ j, DLO dlo, DOL dol, _0Be be, FbDataConnectionManager manager, DXp xp) {
        this.injector = injector;
        this.j = j;
        this.dlo = dlo;
        this.dol = dol;
        this.be = be;
        this.manager = manager;
        this.xp = xp;
    }
}
