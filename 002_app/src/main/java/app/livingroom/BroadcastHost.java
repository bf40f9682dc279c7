package app.livingroom;

import java.lang.ref.WeakReference;

/**
 * The live broadcast composer as its plugins, views and controllers reach it: the composer itself,
 * the broadcast's state (PRELIVE, STARTING, LIVE, FINISHED ...), the recording's presence
 * (ONLINE, ABOUT_TO_FINISH ...) and the window the composer is shown in.
 */
public final class BroadcastHost {
    public final LiveBroadcastComposer composer;

    public BroadcastHost(LiveBroadcastComposer composer) {
        this.composer = composer;
    }

    /** The broadcast's state machine, the same one the composer reads and stops listening to. */
    public FacecastBroadcastStateManager getStateManager() {
        return (FacecastBroadcastStateManager) LazyInjector.getInstance(6, 25684, this.composer.injectionContext);
    }

    /** The recording's presence: whether it is online, paused, interrupted or about to finish. */
    public FacecastRecordingStateManager getPresenceManager() {
        return (FacecastRecordingStateManager) LazyInjector.getInstance(7, 25683, this.composer.injectionContext);
    }

    /** The window the composer is shown in, as the host activity handed it over. */
    public WeakReference getWindowRef() {
        return this.composer.hostWindowRef;
    }
}
