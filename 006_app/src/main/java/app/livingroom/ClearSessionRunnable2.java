/*
 * Clears the fragment's pending payload, then finishes the inspiration flow with the flag set to
 * false.
 */
package app.livingroom;

public final class ClearSessionRunnable2 implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.activity.InspirationCameraFragment$EventSubscriber$2";
    public final InspirationEventSubscriberHost host;

    public ClearSessionRunnable2(InspirationEventSubscriberHost inspirationEventSubscriberHost) {
        this.host = inspirationEventSubscriberHost;
    }

    @Override
    public final void run() {
        // Cleared before finishing, so finishInspiration sees a null payload.
        this.host.fragment.pendingPayload = null;
        InspirationCameraFragment.finishInspiration(this.host.fragment, false);
    }
}
