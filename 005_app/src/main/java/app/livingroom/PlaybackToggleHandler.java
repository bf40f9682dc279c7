/*
 * Handles PlaybackToggleEvent while music search is enabled. If the composer has a playable music
 * track or is in media or camera mode and the controller is not started, it resumes the player:
 * the video path calls play on the inline player, and the native path seeks back to its saved
 * position. togglePlayback then runs if the wrapper still reports not playing. A started
 * controller instead has its callbacks' controller stopped and the flag cleared.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;

public final class PlaybackToggleHandler extends VideoPlayerEventSubscriber {
    public final PlaybackController4 controller;

    public PlaybackToggleHandler(PlaybackController4 controller) {
        this.controller = controller;
    }

    @Override
    public final boolean shouldRun(Event event) {
        return ((MusicPickerConfig)
                ServiceLocator.get(0, 49229, this.controller.injector)).isMusicSearchEnabled();
    }

    @Override
    public final Class getEventClass() {
        return PlaybackToggleEvent.class;
    }

    @Override
    public final void handle(Event event) {
        Object host = this.controller.hostRef.get();
        // The host is held weakly; if it was collected this throws instead of handling the event.
        Preconditions.checkNotNull(host);
        ComposerModel composerModel = (ComposerModel) ((ComposerModelHolder) host).getComposerModel();
        ComposerMode composerMode;
        // The mode is read only when the track check fails, through the assignment inside the
        // condition.
        if (MusicTrackValidator.isPlayable(MusicTrackHelper.getMusicTrackParams((ComposerModelImpl) composerModel)) ||
                (composerMode = ((ComposerModelImpl) composerModel).getModeState().getComposerMode())
                        == ComposerMode.MEDIA_MODE ||
                composerMode == ComposerMode.CAMERA_MODE) {
            if (!this.controller.isStarted) {
                MediaPlayerWrapper playerWrapper = PlaybackController4.getPlayerWrapper(
                        this.controller);
                if (playerWrapper.useVideoPlayer) {
                    ((InlineVideoPlayer)
                            ServiceLocator.get(0, 33230, playerWrapper.injector)).play();
                } else {
                    NativePlayer nativePlayer = (NativePlayer)
                            ServiceLocator.get(1, 61063, playerWrapper.injector);
                    // The saved position is read and applied while holding the native player's
                    // monitor.
                    synchronized (nativePlayer) {
                        nativePlayer.seekTo(nativePlayer.savedPosition);
                    }
                }
                if (!PlaybackController4.getPlayerWrapper(this.controller).isPlaying()) {
                    PlaybackController4.getPlayerWrapper(this.controller).togglePlayback();
                }
            }
        }
        // Reached even when the track and mode checks fail, so a toggle always stops a started
        // controller.
        if (this.controller.isStarted) {
            this.controller.callbacks.controller.stop();
            this.controller.isStarted = false;
        }
    }
}
