/*
 * Keeps the injector context it was built with. A00 is a static factory that makes a new instance
 * on each call.
 */
package com.facebook.messaging.analytics.perf;

import app.livingroom.InjectorContext;

public final class MessagingInteractionStateManager {
    public final InjectorContext injector;

    public MessagingInteractionStateManager(InjectorContext injector) {
        this.injector = injector;
    }

    public static MessagingInteractionStateManager A00(InjectorContext injector) {
        return new MessagingInteractionStateManager(injector);
    }
}
