/*
 * Keeps the InjectorContext it is given in a final field and declares a volatile static field,
 * A06, of its own type.
 */
package com.facebook.video.liveupdates;

import app.livingroom.InjectorContext;

public final class BroadcastStatusUpdateManager {
    public static volatile BroadcastStatusUpdateManager A06;

    public final InjectorContext injector;

    public BroadcastStatusUpdateManager(InjectorContext injector) {
        this.injector = injector;
    }
}
