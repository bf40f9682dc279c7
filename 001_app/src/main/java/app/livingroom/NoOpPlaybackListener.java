/*
 * Implements PlaybackListener2 with empty bodies for every callback shown, so the events it
 * receives have no effect.
 */
package app.livingroom;

public final class NoOpPlaybackListener implements PlaybackListener2 {
    @Override
    public void onShortEventA(short s) {
    }

    @Override
    public void onEventB() {
    }

    @Override
    public void onShortEventC(short s) {
    }

    @Override
    public void onEventD() {
    }

    @Override
    public void onShortEventE(short s) {
    }
}
