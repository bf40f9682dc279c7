/*
 * Tracks the subscription for one thread: its current token, the live subscription, and a weak
 * reference to the owning thread view.
 */
package app.livingroom;

import java.lang.ref.WeakReference;

public final class ThreadSubscriptionHandle {

    public String threadToken;

    public SubscriptionHandle subscription;

    /**
     * Held weakly so that a registered handle does not keep a closed thread view alive.
     */
    public final WeakReference threadViewRef;

    public ThreadSubscriptionHandle(String threadToken, ThreadViewServiceRef threadView) {
        this.threadToken = threadToken;
        this.threadViewRef = new WeakReference(threadView);
    }
}
