/*
 * Keeps the injector context it is built with. A00 makes a new instance on every call.
 */
package com.facebook.reactivesocket;

import app.livingroom.InjectorContext;

public final class AndroidLifecycleHandler {
    public final InjectorContext injector;

    public AndroidLifecycleHandler(InjectorContext injector) {
        this.injector = injector;
    }

    public static AndroidLifecycleHandler A00(InjectorContext injector) {
        return new AndroidLifecycleHandler(injector);
    }
}
