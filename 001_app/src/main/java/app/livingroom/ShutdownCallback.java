/*
 * Shutdown target that, when onShutdown fires, runs CameraSetup.setup with the stored setup,
 * options and video data listener. It can be handed to FlashController2.setupFlash through the
 * flash tasks.
 */
package app.livingroom;

public final class ShutdownCallback implements ShutdownTarget {

    public final CameraSetup owner;
    public final CameraOptions callback;
    public final VideoDataListener state;

    public ShutdownCallback(CameraSetup owner, CameraOptions callback, VideoDataListener state) {
        this.owner = owner;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final void onShutdown() {
        CameraSetup setup = owner;
        CameraOptions cb = callback;
        VideoDataListener st = state;
        CameraSetup.setup(setup, cb, st);
    }
}
