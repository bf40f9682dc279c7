/*
 * Main-thread task posted by TVConnectStateSubscriber; it calls bindPlayer on the subscriber's
 * view, which sets playbackStartedRef once a player has been bound.
 */
package app.livingroom;

public final class TVConnectUnmountRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.groot.plugins.tv.TVConnectPlugin$PlayerStateChangedEventSubscriber$1";
    public final TVConnectStateSubscriber subscriber;

    public TVConnectUnmountRunnable(TVConnectStateSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void run() {
        TVConnectView.bindPlayer(this.subscriber.view);
    }
}
