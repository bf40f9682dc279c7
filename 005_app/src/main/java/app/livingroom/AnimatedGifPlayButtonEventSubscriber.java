/*
 * Turns player state changes into the GIF play button's displayed state. The plugin builds this
 * subscriber and passes itself in. getEventClass limits delivery to PlayerStateChangedEvent, and
 * onEvent sets the plugin's button from the new state.
 */
package app.livingroom;

public final class AnimatedGifPlayButtonEventSubscriber extends VideoPlayerEventSubscriber {
    public final AnimatedGifPlayButtonPlugin playButtonPlugin;

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    public AnimatedGifPlayButtonEventSubscriber(AnimatedGifPlayButtonPlugin animatedGifPlayButtonPlugin) {
        this.playButtonPlugin = animatedGifPlayButtonPlugin;
    }

    @Override
    public final void onEvent(Event event) {
        // Branches on the state's ordinal, so reordering that enum changes which branch runs.
        // Ordinals other than 2, 3 and 5 leave the button as it is.
        switch (((PlayerStateChangedEvent) event).state.ordinal()) {
            case 2:
                PlayButtonView playButtonView = this.playButtonPlugin.playButton;
                RichVideoPlayer richVideoPlayer = ((RichVideoPlayerPlugin) this.playButtonPlugin).richVideoPlayer;
                // With no player attached, or a player that is not playing, the button shows
                // LOADING. Only a playing player gives DONE_LOADING.
                playButtonView.setState((richVideoPlayer == null || !richVideoPlayer.isPlaying()) ? PlayButtonState.LOADING : PlayButtonState.DONE_LOADING);
                return;
            case 3:
                this.playButtonPlugin.playButton.setState(PlayButtonState.DONE_LOADING);
                return;
            case 5:
                this.playButtonPlugin.playButton.setState(PlayButtonState.READY_TO_PLAY);
                return;
            default:
                return;
        }
    }
}
