/*
 * Holds an InjectorContext, an Android Context, a BXQ and an EXa, all final and set once; EXa
 * carries no instance state, and A01 is a volatile static typed EWv.
 */
package X;

import android.content.Context;

import app.livingroom.InjectorContext;

public final class EWv {
    public static volatile EWv A01;

    public final InjectorContext injector;
    public final Context context;
    public final BXQ bxq;
    public final EXa xa;

    public EWv(InjectorContext injector, Context context, BXQ bxq, EXa xa) {
        this.injector = injector;
        this.context = context;
        this.bxq = bxq;
        this.xa = xa;
    }
}
