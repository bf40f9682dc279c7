/*
 * Reacts to player state changes for VideoPreviewPlugin. On PAUSED it unschedules polling for
 * timed previews and pauses a running animator set. On PLAYING it either resumes a paused animator
 * set, or hides the container and clears the ended mark. It then fades in the label preview once
 * or schedules polling, brings the plugin to front and dispatches a VideoPreviewEvent. Nothing
 * happens when the main-thread executor cannot be resolved.
 */
package app.livingroom;

import android.animation.AnimatorSet;
import android.os.Build;
import android.view.View;

public final class VideoPreviewStateSubscriber extends VideoPlayerEventSubscriber {
    public final VideoPreviewPlugin plugin;

    public VideoPreviewStateSubscriber(final VideoPreviewPlugin videoPreviewPlugin) {
        this.plugin = videoPreviewPlugin;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void onEvent(final Event event) {
        final PlayerStateChangedEvent ev = (PlayerStateChangedEvent) event;
        final MainThreadExecutor2 executor = ((MainThreadExecutor2) ServiceLocator.getService(1, 17994, this.plugin.injector11));
        if (executor == null) {
            return;
        }
        else if (ev.state == PlayerState2.PAUSED) {
            if (!this.plugin.isPreviewShown) {
                // Unscheduling the preview.
                executor.cancel(this.plugin.progressRunnable);
                this.plugin.handler.removeCallbacks(this.plugin.progressRunnable);
            }
            // AnimatorSet pause and resume exist only from API level 19, hence the SDK check.
            if (19 <= Build.VERSION.SDK_INT && this.plugin.animatorSet != null && this.plugin.animatorSet.isRunning()) {
                this.plugin.animatorSet.pause();
            }
        } else
            // Resuming the preview.
        if (ev.state == PlayerState2.PLAYING) {
            if (19 <= Build.VERSION.SDK_INT && this.plugin.animatorSet != null && this.plugin.animatorSet.isPaused()) {
                this.plugin.animatorSet.resume();
            } else {
                // When no paused animation is resumed, playback is handled as a fresh start. The
                // container is hidden, and for timed previews the video id leaves the ended set so
                // the fade can run again.
                if (this.plugin.previewContainer.getVisibility() == View.VISIBLE) {
                    this.plugin.previewContainer.setVisibility(View.GONE);
                }
                if (!VideoPreviewPlugin.hasPreviewStarted(this.plugin)) {
                    this.plugin.previewView.setAlpha(0.0f);
                }
                if (!this.plugin.isPreviewShown) {
                    final PreviewTracker tracker = ((PreviewTracker) ServiceLocator.getService(3, 24602, this.plugin.injector11));
                    final String playerTag = this.plugin.videoId;
                    if (playerTag != null) {
                        tracker.endedIds.remove(playerTag);
                    }
                }
            }
            // The label path fades in only the preview view, once per video id, and marks that id
            // as started in PreviewTracker.
            if (this.plugin.isPreviewShown && !VideoPreviewPlugin.hasPreviewStarted(this.plugin)) {
                // Fade in the preview view.
                this.plugin.previewView.setAlpha(0.0f);
                this.plugin.previewView.setVisibility(View.VISIBLE);
                this.plugin.animatorSet = new AnimatorSet();
                this.plugin.animatorSet.play(this.plugin.viewFadeIn);
                this.plugin.animatorSet.start();
                final PreviewTracker tracker2 = ((PreviewTracker) ServiceLocator.getService(3, 24602, this.plugin.injector11));
                final String playerTag2 = this.plugin.videoId;
                if (playerTag2 != null) {
                    tracker2.startedIds.add(playerTag2);
                }
            } else if (!this.plugin.isPreviewShown) {
                // Scheduling a preview.
                ((MainThreadExecutor2) ServiceLocator.getService(1, 17994, this.plugin.injector11)).post(this.plugin.progressRunnable);
            }
            // Brought to front on every PLAYING event, after scheduling, so the preview view stays
            // above the other plugin views.
            this.plugin.bringToFront();
            final VideoPlayerEventBus eventBus = ((RichVideoPlayerPlugin) this.plugin).eventBus;
            if (eventBus != null) {
                eventBus.dispatchEvent(new VideoPreviewEvent());
            }
        }
    }
}
