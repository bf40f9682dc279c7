/*
 * Pairs an InjectorContext with an Android Handler. Both are final, stored as passed, and never
 * reassigned after construction.
 */
package X;

import android.os.Handler;

import app.livingroom.InjectorContext;

public final class E2y {
    public final InjectorContext injector;
    public final Handler handler;

    public E2y(InjectorContext injector, Handler handler) {
        this.injector = injector;
        this.handler = handler;
    }
}
