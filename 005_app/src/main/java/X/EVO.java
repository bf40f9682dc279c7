/*
 * Bundles an InjectorContext, an Android Context, a BXQ, an EVN and a String, each final and
 * assigned once in the constructor; A01 is a volatile static field of type EVO, so a write to it
 * from one thread is seen by reads on others.
 */
package X;

import android.content.Context;

import app.livingroom.InjectorContext;

public final class EVO {
    public static volatile EVO A01;

    public final InjectorContext injector;
    public final Context context;
    public final BXQ bxq;
    public final EVN evn;
    public final String value;

    public EVO(InjectorContext injector, Context context, BXQ bxq, EVN evn, String value) {
        this.injector = injector;
        this.context = context;
        this.bxq = bxq;
        this.evn = evn;
        this.value = value;
    }
}
