package app.livingroom;

import com.facebook.video.plugins.VideoPlugin;

public final class KeepScreenOnTask implements Runnable {
    public final KeepScreenOnSubscriber subscriber;
    public final boolean keepScreenOn;

    public KeepScreenOnTask(KeepScreenOnSubscriber subscriber, boolean keepScreenOn) {
        this.subscriber = subscriber;
        this.keepScreenOn = keepScreenOn;
    }

    /**
     * When run, applies the stored flag to the video container of the subscriber's plugin. The
     * plugin field must hold a VideoPlugin, or the cast throws ClassCastException.
     */
    @Override
    public final void run() {
        ((VideoPlugin) this.subscriber.plugin).videoContainer.setKeepScreenOn(this.keepScreenOn);
    }
}
