package app.livingroom;

import android.content.Context;

/**
 * Gives the services of one screen's session: the scope they are read through and the context
 * the session runs in.
 */
public final class SessionProvider3 {
    public final ScopeSnapshot injector;
    public final Context context;

    public SessionProvider3(InjectorLike injectorLike, Context context) {
        this.injector = new ScopeSnapshot(1, injectorLike);
        this.context = context;
    }
}
