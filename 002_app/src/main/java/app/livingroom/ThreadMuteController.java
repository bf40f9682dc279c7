/*
 * Holds the injector scope that the mute listeners use to look up the clock and the thread mute
 * store.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContextable;

public final class ThreadMuteController implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.messaginginblue.common.controllers.mute.ThreadMuteController";
    public ScopeSnapshot injector;

    /**
     * The constructor is private, so instances come only from the static create factory.
     */
    private ThreadMuteController(InjectorContext context) {
        this.injector = new ScopeSnapshot(2, context);
    }

    public static final ThreadMuteController create(InjectorContext injector) {
        return new ThreadMuteController(injector);
    }
}
