package app.livingroom;

import com.facebook.reactivesocket.Subscription;

/**
 * A subscription with nothing behind it, for callers that must hold one.
 */
public final class NoOpSubscription implements Subscription {
}
