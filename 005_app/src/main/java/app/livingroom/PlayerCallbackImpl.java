package app.livingroom;

import com.facebook.litho.ComponentContext;

/**
 * Hears a movie permalink's player: when the video plays to its end the next play is no longer the
 * first, so the autoplay checker no longer forces it, and the player's position is reset.
 */
public final class PlayerCallbackImpl implements RichVideoPlayerCallbackListener {
    public final PersistentState persistentState;
    public final PlaybackEligibilityChecker autoplayStateManager;
    public final ComponentContext componentContext;

    public PlayerCallbackImpl(PersistentState persistentState, PlaybackEligibilityChecker autoplayStateManager,
            ComponentContext componentContext) {
        this.persistentState = persistentState;
        this.autoplayStateManager = autoplayStateManager;
        this.componentContext = componentContext;
    }

    @Override
    public void onCompletion(RichVideoPlayer player) {
        if (autoplayStateManager != null) {
            autoplayStateManager.firstPlayState = Boolean.FALSE;
            autoplayStateManager.forcePlay = false;
        }
        if (persistentState != null) {
            persistentState.seekPosition = 0;
        }
    }

    @Override
    public void onError(RichVideoPlayer player) {
    }
}
