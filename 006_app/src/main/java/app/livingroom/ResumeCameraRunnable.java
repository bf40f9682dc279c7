/*
 * Runnable that refreshes the state of the event subscriber host's fragment through the fragment's
 * static refreshState helper.
 */
package app.livingroom;

public final class ResumeCameraRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.activity.InspirationCameraFragment$EventSubscriber$1";
    public final InspirationEventSubscriberHost host;

    public ResumeCameraRunnable(InspirationEventSubscriberHost inspirationEventSubscriberHost) {
        this.host = inspirationEventSubscriberHost;
    }

    @Override
    public final void run() {
        InspirationCameraFragment.refreshState(this.host.fragment);
    }
}
