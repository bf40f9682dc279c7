/*
 * Keeps its injector context; A04 is volatile, so a write to it shows on every thread.
 */
package com.facebook.common.activitycleaner;

import app.livingroom.InjectorContext;

public final class ActivityStackResetter {
    public static volatile ActivityStackResetter A04;

    public final InjectorContext injector;

    public ActivityStackResetter(InjectorContext injector) {
        this.injector = injector;
    }
}
