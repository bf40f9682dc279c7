/*
 * Polling step that, while the current video is in AD_BREAK, fades the volume near the maximum ad
 * break duration and ends or truncates the break once that duration is reached. It reads the
 * controller through the host's weak reference and reposts itself on the host handler at the host
 * interval only while the break continues. The loop therefore stops when the controller is
 * collected, the break state is missing or not AD_BREAK, or the limit is reached. The static
 * truncationEventSent flag keeps the truncation notice from repeating until a break is truncated.
 */
package app.livingroom;

import com.facebook.litho.EventHandler;
import android.animation.ValueAnimator;
import android.os.Handler;

import java.lang.ref.WeakReference;
import com.facebook.litho.Component;

public final class AdBreakVolumePollingRunnable implements Runnable {
    public final Repeator host;

    public AdBreakVolumePollingRunnable(Repeator repeator) {
        this.host = repeator;
    }

    @Override
    public final void run() {
        AdBreakVolumeFadeController adBreakVolumeFadeController;
        boolean start;
        WeakReference weakReference = this.host.targetRef;
        if (weakReference != null && (adBreakVolumeFadeController = (AdBreakVolumeFadeController) weakReference.get()) != null) {
            boolean z = false;
            AdBreakStateMachine2 adBreakState = adBreakVolumeFadeController.infoTracker.getBreakState(adBreakVolumeFadeController.videoParams.getVideoId());
            if (adBreakState != null && adBreakState.getState() == AdBreakState.AD_BREAK) {
                AdGatekeeper adBreakConfig = adBreakVolumeFadeController.adBreakConfig;
                float volume = adBreakVolumeFadeController.player.getVolume();
                int currentPositionMs = adBreakVolumeFadeController.player.getCurrentPositionMs();
                // Fade out during the last two seconds of the ad break
                if (adBreakVolumeFadeController.fadeAnimator == null && volume > 0.0f) {
                    // E.g. with max 30000 ms, a position of 28000 or later starts the fade,
                    // provided none is running and the volume is above 0.
                    start = ((long) (currentPositionMs + 2000)) >= adBreakConfig.getMaxDurationMs();
                } else {
                    start = false;
                }
                if (start) {
                    // Animates from the current volume to 0 over 2000 ms; the listener writes each
                    // value to the player.
                    ValueAnimator duration = ValueAnimator.ofFloat(new float[]{volume, 0.0f}).setDuration(2000);
                    adBreakVolumeFadeController.fadeAnimator = duration;
                    duration.addUpdateListener(new VolumeAnimatorUpdateListener(adBreakVolumeFadeController));
                    adBreakVolumeFadeController.fadeAnimator.start();
                }
                // Runs once, when truncation is on and the position reaches max duration minus
                // AdBreakPlaybackGate.replayKey.
                if (adBreakConfig.isTruncationEnabled() && ((long) currentPositionMs) >= adBreakConfig.getMaxDurationMs() - AdBreakPlaybackGate.replayKey && !AdBreakVolumeFadeController.truncationEventSent) {
                    Component componentScope = adBreakVolumeFadeController.componentContext.componentScope;
                    EventHandler eventHandler;
                    if (componentScope == null) {
                        eventHandler = null;
                    } else {
                        // The component scope is cast to AdBreakTimerComponent to reach its
                        // truncation handler.
                        eventHandler = ((AdBreakTimerComponent) componentScope).truncationHandler;
                    }
                    if (eventHandler != null) {
                        AdBreakEventPayload adBreakEventPayload = new AdBreakEventPayload();
                        adBreakEventPayload.truncating = true;
                        eventHandler.holder.getEventDispatcher().dispatchOnEvent(eventHandler, adBreakEventPayload);
                    }
                    // Set even when no handler was found, so later polls do not retry the
                    // dispatch.
                    AdBreakVolumeFadeController.truncationEventSent = true;
                }
                // At or past the limit the fade is ended, jumping it to its final value, and the
                // loop stops.
                if (((long) currentPositionMs) >= adBreakConfig.getMaxDurationMs()) {
                    ValueAnimator valueAnimator = adBreakVolumeFadeController.fadeAnimator;
                    if (valueAnimator != null) {
                        valueAnimator.end();
                    }
                    if (adBreakConfig.isTruncationEnabled()) {
                        adBreakState.endReason = AdBreakEndReason.LONGER_AD_BREAK_TRUNCATED;
                        Handler handler = adBreakState.handler;
                        // Ends the break through its state handler as truncated and clears the
                        // flag for the next break.
                        handler.sendMessage(handler.obtainMessage(4, Integer.valueOf(600)));
                        AdBreakVolumeFadeController.truncationEventSent = false;
                    } else {
                        adBreakState.finish(AdBreakEndReason.PLAYBACK_FINISHED);
                    }
                } else {
                    // Only a poll below the limit keeps the loop going.
                    z = true;
                }
            }
            if (z) {
                Repeator repeator = this.host;
                repeator.handler.postDelayed(this, repeator.intervalMs);
            }
        }
    }
}
