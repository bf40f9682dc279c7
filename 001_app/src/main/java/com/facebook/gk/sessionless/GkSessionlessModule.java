package com.facebook.gk.sessionless;

import app.livingroom.GatekeeperCache;
import app.livingroom.GatekeeperStore2;
import app.livingroom.InjectorLike;

/**
 * The sessionless gatekeepers: those read before anyone has logged in. They live in a store of
 * their own, apart from the logged-in user's, and keep their values across logins.
 */
public final class GkSessionlessModule {
    private static final GatekeeperCache SESSIONLESS_STORE = new GatekeeperCache();

    private GkSessionlessModule() {
    }

    public static GatekeeperStore2 A00(InjectorLike injector) {
        return SESSIONLESS_STORE;
    }

    public static GatekeeperStore2 A01(InjectorLike injector) {
        return A00(injector);
    }
}
