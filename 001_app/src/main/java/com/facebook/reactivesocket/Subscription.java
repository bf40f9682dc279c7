/*
 * Declares a subscription type whose shared NOOP constant is a NoOpSubscription instance.
 */
package com.facebook.reactivesocket;

import app.livingroom.NoOpSubscription;

public interface Subscription {
    public static final Subscription NOOP = new NoOpSubscription();
}
