/*
 * Singleton that wraps its constructor's injector in a ScopeSnapshot with first argument 3;
 * sInstance is volatile, so a write by one thread is visible to others.
 */
package com.facebook.feed.freshfeed.skipmaterialization.appstatebehaviour;

import app.livingroom.InjectorContext;
import app.livingroom.ScopeSnapshot;

import javax.inject.Singleton;

@Singleton
public final class ClientCacheAppStateChangeImpl {
    public ScopeSnapshot cacheHelper;
    public static volatile ClientCacheAppStateChangeImpl sInstance;

    public ClientCacheAppStateChangeImpl(final InjectorContext injectorContext) {
        this.cacheHelper = new ScopeSnapshot(3, injectorContext);
    }
}
