/*
 * Player plugin that shows the seconds left in the video as text and hides it near the end. Player
 * state changes start and stop a tick loop on countdownHandler. Each tick computes the time left
 * from the duration stored in onParamsUpdated and the current position, writes it to the text, and
 * reschedules itself while playing. Once 200 ms or less remain, or the countdown is disabled, the
 * text is hidden and an AdBreakCountdownEvent is posted in place of a reschedule.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;
import com.facebook.common.callercontext.CallerContextable;

public final class AdBreakCountdownPlugin extends RichVideoPlayerPlugin implements CountdownTickListener, CallerContextable {
    private final WeakCallbackHandler countdownHandler = new WeakCallbackHandler(this);
    public ColorableButton countdownText;
    public boolean countdownDisabled = false;
    public int videoDurationMs = 0;
    /** The kind of ad break (live, VOD, non-live) the countdown runs in. */
    public AdBreakType adBreakType;

    @Override
    public String getLogContextTag() {
        return "AdBreakWatchAndMoreAdLoopingCountdownPlugin";
    }

    public AdBreakCountdownPlugin(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setContentView(2132213797);
        this.countdownText = (ColorableButton) findViewById(2131296366);
        subscribeEvents(new AdBreakStateMessageHandler(this.countdownHandler));
    }

    @Override
    public final void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean z) {
        this.videoDurationMs = Math.max(0, richVideoPlayerParams.videoData.durationMs);
        // Clears ticks queued for the previous params.
        this.countdownHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onReset() {
        this.countdownHandler.removeCallbacksAndMessages(null);
        this.videoDurationMs = 0;
    }

    @Override
    public final void onCountdownTick() {
        VideoPlayer2 playbackController = super.playbackController;
        if (playbackController != null) {
            int currentPositionMs = playbackController.getCurrentPositionMs();
            int i = this.videoDurationMs - currentPositionMs;
            // Integer division truncates toward zero: 4999 ms left shows 4, and -300 ms shows 0.
            int i2 = (int) (((long) i) / 1000);
            String valueOf = String.valueOf(i2);
            this.countdownText.setText(valueOf);
            // The text is set before this check, so the hiding tick still writes its value; e.g.
            // 150 ms left hides it.
            if (i <= 200 || this.countdownDisabled) {
                FbTextView fbTextView = (FbTextView) this.countdownText;
                fbTextView.setVisibility(View.GONE);
                VideoPlayerEventBus videoPlayerEventBus = super.eventBus;
                if (videoPlayerEventBus != null) {
                    videoPlayerEventBus.post(new AdBreakCountdownEvent());
                    return;
                }
                return;
            }
            // Both a null player state and a stopped player end the loop here.
            if (super.playbackController.getPlayerState() != null && super.playbackController.getPlayerState().isPlaying()) {
                // Schedule the next tick
                this.countdownHandler.sendEmptyMessageDelayed(1, 42);
            }
        }
    }

    /**
     * When true, the next tick hides the text and posts the event.
     */
    public void setShouldDisableCountdownPluginInAdBreakWNB(boolean z) {
        this.countdownDisabled = z;
    }
}
