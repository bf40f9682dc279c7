/*
 * Holds a singleton-scoped logger whose constructor only builds a ScopeSnapshot from the injector
 * context; the static instance and the started flag are volatile.
 */
package com.facebook.video.watchandgo.logging;

import app.livingroom.InjectorContext;
import app.livingroom.ScopeSnapshot;

import javax.inject.Singleton;

@Singleton
public final class WatchAndGoAppStateChangeLogger {
    public static volatile WatchAndGoAppStateChangeLogger instance;
    public volatile boolean isStarted;
    public ScopeSnapshot stateChangeHelper;

    public WatchAndGoAppStateChangeLogger(InjectorContext injectorContext) {
        // Nothing else is set here, so isStarted starts out false.
        this.stateChangeHelper = new ScopeSnapshot(4, injectorContext);
    }
}
