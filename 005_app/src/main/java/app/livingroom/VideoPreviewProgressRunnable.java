/*
 * While the position is still before durationMs, each run posts itself again on the plugin's
 * handler with a shrinking delay. Once the position reaches durationMs, it dispatches a
 * DelayedActionRequest and resets the delay. The fade-in runs at most once per video id.
 * PreviewTracker's ended set and a lock on the plugin guard it.
 */
package app.livingroom;

import android.animation.AnimatorSet;
import android.view.View;

// VideoPreviewProgressRunnable polls the playback position and fades in the preview overlay
// shortly before the preview ends.
public final class VideoPreviewProgressRunnable implements Runnable {
    public final static String __redex_internal_original_name = "com.facebook.video.plugins.preview.VideoPreviewPlugin$1";
    public final VideoPreviewPlugin plugin;

    public VideoPreviewProgressRunnable(final VideoPreviewPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void run() {
        final Integer videoDurationMs = VideoPreviewPlugin.getVideoDurationMs(this.plugin);
        // Only videos longer than the preview (or of unknown duration) are polled.
        if (videoDurationMs == null || videoDurationMs > this.plugin.durationMs) {
            // Any pending copy is removed before the decision to post again, so at most one poll
            // stays queued on the handler.
            plugin.handler.removeCallbacks(plugin.progressRunnable);

            final Integer currentPositionMs = VideoPreviewPlugin.getCurrentPositionMs(this.plugin);
            // Without a position, polling stops until something posts the runnable again.
            if (currentPositionMs == null) {
                return;
            }
            if (currentPositionMs < this.plugin.durationMs) {
                // The delay halves with a floor of 250 ms. For a 10000 ms preview the delays are
                // 5000, 2500, 1250, 625 and 312, then 250 for every later poll.
                this.plugin.currentIntervalMs = Math.max(this.plugin.currentIntervalMs >> 1, 250);

                this.plugin.handler.postDelayed(this.plugin.progressRunnable, this.plugin.currentIntervalMs);

                // Lead time before the preview end at which the overlay starts fading in.
                final int PREVIEW_TASK_FADE_OUT_MS = 1500;
                final int PREVIEW_STARTED_TASK_FADE_OUT_MS = 1000;
                // A preview that has already started fades only the container and uses the shorter
                // 1000 ms lead; otherwise the lead is 1500 ms. With durationMs 10000, the fade
                // begins at position 9000 or 8500 respectively.
                final int PREVIEW_DURATION_FADE_OFFSET = VideoPreviewPlugin.hasPreviewStarted(this.plugin) ?
                        PREVIEW_STARTED_TASK_FADE_OUT_MS :
                        PREVIEW_TASK_FADE_OUT_MS;

                if (!VideoPreviewPlugin.hasPreviewEnded(this.plugin) &&
                        currentPositionMs >= this.plugin.durationMs - PREVIEW_DURATION_FADE_OFFSET) {

                    synchronized (this.plugin) {
                        // Checked again under the lock, so two runs that both passed the first
                        // check fade in only once.
                        if (!VideoPreviewPlugin.hasPreviewEnded(this.plugin)) {
                            this.plugin.previewContainer.setAlpha(0.0f);
                            this.plugin.previewContainer.setVisibility(View.VISIBLE);

                            if (!VideoPreviewPlugin.hasPreviewStarted(this.plugin)) {
                                this.plugin.previewView.setAlpha(0.0f);
                                this.plugin.previewView.setVisibility(View.VISIBLE);
                            }

                            this.plugin.animatorSet = new AnimatorSet();

                            if (!VideoPreviewPlugin.hasPreviewStarted(this.plugin)) {
                                // Without a started preview, the view fades in over 500 ms and
                                // then the container over 1000 ms.
                                this.plugin.animatorSet.playSequentially(this.plugin.viewFadeIn, this.plugin.containerFadeIn);
                            } else {
                                this.plugin.animatorSet.play(this.plugin.containerFadeIn);
                            }

                            this.plugin.animatorSet.start();
                            PreviewTracker tracker = ((PreviewTracker) ServiceLocator.getService(3, 24602, plugin.injector11));
                            if (VideoPreviewProgressRunnable.this.plugin.videoId != null) {
                                // The id is added to both sets, so later runs see the preview as
                                // started and ended and skip the fade.
                                tracker.startedIds.add(VideoPreviewProgressRunnable.this.plugin.videoId);
                            }
                            PreviewTracker tracker2 = ((PreviewTracker) ServiceLocator.getService(3, 24602, VideoPreviewProgressRunnable.this.plugin.injector11));
                            if (VideoPreviewProgressRunnable.this.plugin.videoId != null) {
                                tracker2.endedIds.add(VideoPreviewProgressRunnable.this.plugin.videoId);
                            }
                        }
                    }
                }
            } else {
                // Once the position reaches durationMs, a DelayedActionRequest with 0 and
                // BY_PLUGIN goes on the event bus. The delay is reset to the full length, and no
                // new poll is posted.
                this.plugin.eventBus.dispatchEvent(new DelayedActionRequest(0, PlayReason.BY_PLUGIN));
                this.plugin.currentIntervalMs = this.plugin.durationMs;
            }
        }
    }
}
