/*
 * Holds the injector context it is made with. A00 is a static factory that only passes that
 * context to the constructor.
 */
package com.facebook.timeinapp.ui;

import app.livingroom.InjectorContext;

public final class TimeInAppWeeklyUpdate {
    public final InjectorContext injector;

    public TimeInAppWeeklyUpdate(InjectorContext injector) {
        this.injector = injector;
    }

    public static TimeInAppWeeklyUpdate A00(InjectorContext injector) {
        return new TimeInAppWeeklyUpdate(injector);
    }
}
