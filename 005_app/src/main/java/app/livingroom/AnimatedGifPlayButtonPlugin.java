/*
 * Hosts the play button drawn over an animated GIF video. The constructor inflates the layout,
 * finds the button and subscribes an AnimatedGifPlayButtonEventSubscriber, which then drives the
 * button from player state. A reset hides the button, and new params show READY_TO_PLAY while
 * playback is not running.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

public final class AnimatedGifPlayButtonPlugin extends RichVideoPlayerPlugin {
    public final PlayButtonView playButton;

    @Override
    public final void onReset() {
        this.playButton.setState(PlayButtonState.HIDDEN);
    }

    @Override
    public final void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean z) {
        // While the player is playing, the button keeps whatever state the event subscriber last
        // set.
        if (!((RichVideoPlayerPlugin) this).richVideoPlayer.isPlaying()) {
            this.playButton.setState(PlayButtonState.READY_TO_PLAY);
        }
    }

    @Override
    public String getLogContextTag() {
        return "AnimatedGifPlayButtonPlugin";
    }

    public AnimatedGifPlayButtonPlugin(Context context) {
        this(context, null, 0);
    }

    private AnimatedGifPlayButtonPlugin(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setContentView(2132213953);
        this.playButton = (PlayButtonView) findPluginView(2131296693);
        // Subscribes only after playButton is assigned, because the subscriber reads playButton on
        // every event.
        subscribeEvents(new AnimatedGifPlayButtonEventSubscriber(this));
    }
}
