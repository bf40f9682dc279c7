/*
 * Event carrying a mute state, which SoundToggleSubscriber applies to the toggle icon.
 */
package app.livingroom;

public final class SoundToggleEvent extends BasePlayerEvent {

    public final boolean muted;

    public SoundToggleEvent(boolean muted) {
        super();
        this.muted = muted;
    }
}
