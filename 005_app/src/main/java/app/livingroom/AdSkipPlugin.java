package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The countdown that ends in a skip button: once the countdown runs out, a tap skips the ad.
 */
public final class AdSkipPlugin extends AdCountdownPlugin {

    public AdSkipPlugin(Context context) {
        this(context, null, 0);
    }

    public AdSkipPlugin(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.countdownView.setOnClickListener(v -> {
            VideoPlayer2 controller = this.playbackController;
            int durationMs = this.richVideoPlayerParams != null && this.richVideoPlayerParams.videoPlayerParams != null ? this.richVideoPlayerParams.videoPlayerParams.storyPosition : 0;
            // Skipping before the countdown ends does nothing; after it, the ad runs to its end.
            if (controller != null && durationMs > 0 && controller.getCurrentPositionMs() >= durationMs - 1000) {
                controller.seekTo(durationMs, PlayReason.BY_USER);
            }
        });
    }

    @Override
    public String getLogContextTag() {
        return "AdSkipPlugin";
    }
}
