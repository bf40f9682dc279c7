/*
 * Holds an InjectorContext, an Eqn, an ERz and an Android Context, all final. ERq.A00 and ERq.A02
 * are static factories for the Eqn and ERz types.
 */
package X;

import android.content.Context;

import app.livingroom.InjectorContext;

public final class ESA {
    public final InjectorContext injector;
    public final Eqn eqn;
    public final ERz rz;
    public final Context context;

    public ESA(InjectorContext injector, Eqn eqn, ERz rz, Context context) {
        this.injector = injector;
        this.eqn = eqn;
        this.rz = rz;
        this.context = context;
    }
}
