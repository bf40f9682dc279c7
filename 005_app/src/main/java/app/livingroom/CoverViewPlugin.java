/*
 * Video player plugin that turns player state changes into CoverViewListener callbacks. State
 * arrives from three places: the event subscriber added in the constructor, onParamsUpdated, and
 * setCoverView, all going through updateCoverState. coverState remembers the last reported phase
 * (1 playing, 2 paused, 3 ended, 4 hidden, 5 a silent state reached from playing), so a repeated
 * player state calls the listener only once.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

public final class CoverViewPlugin extends RichVideoPlayerPlugin {

    // Maps the player state's ordinal to cover listener callbacks, skipping repeats of the current cover state.
    public static void updateCoverState(CoverViewPlugin plugin, PlayerState2 playerState) {
        if (plugin.coverListener == null) {
            return;
        }
        switch (playerState.ordinal()) {
            case 2:
            case 4:
                // Ordinals 2 and 4 are quiet while playing: coverState becomes 5 with no callback.
                // In any other cover state they fall through to the ended branch. For example,
                // with coverState 1, ordinal 2 sets 5; a later ordinal 3 sees 5, not 1, so
                // onCoverPlaying fires again and coverState returns to 1.
                if (plugin.coverState == 1 || plugin.coverState == 5) {
                    plugin.coverState = 5;
                    return;
                }
                break;
            case 3:
                if (plugin.coverState == 1) return;
                plugin.coverListener.onCoverPlaying();
                plugin.coverState = 1;
                return;
            case 5:
            case 6:
                if (plugin.coverState == 2) return;
                plugin.coverListener.onCoverPaused();
                plugin.coverState = 2;
                return;
            case 8:
                if (plugin.coverState == 4) return;
                plugin.coverListener.onCoverHidden();
                plugin.coverState = 4;
                return;
            default:
                break;
        }
        // Reached by ordinals 2 and 4 when not playing and by every ordinal not listed above.
        if (plugin.coverState == 3) return;
        plugin.coverListener.onCoverEnded();
        plugin.coverState = 3;
    }

    @Override
    public String getLogContextTag() {
        return "CoverViewPlugin";
    }

    @Override
    public final void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean z) {
        // Without a playback controller there is no current state to sync, so nothing is reported.
        PlaybackStatus playbackStatus = super.playbackController;
        if (playbackStatus != null) {
            updateCoverState(this, playbackStatus.getPlayerState());
        }
    }

    @Override
    public final void onReset() {
        CoverViewListener coverViewListener = this.coverListener;
        if (coverViewListener != null) {
            this.coverState = 4;
            coverViewListener.onCoverHidden();
        }
    }

    private int coverState;
    private CoverViewListener coverListener;

    public CoverViewPlugin(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Starts as hidden, matching the first onCoverHidden that setCoverView sends.
        this.coverState = 4;
        subscribeEvents(new CoverViewEventSubscriber(this));
    }

    /**
     * The listener must not be null, since onCoverHidden is called on it directly. The plugin
     * always reports hidden first, then reports the player's current state if a controller is
     * attached.
     */
    public void setCoverView(CoverViewListener coverViewListener) {
        this.coverListener = coverViewListener;
        this.coverState = 4;
        coverViewListener.onCoverHidden();
        PlaybackStatus playbackStatus = super.playbackController;
        if (playbackStatus != null) {
            updateCoverState(this, playbackStatus.getPlayerState());
        }
    }
}
