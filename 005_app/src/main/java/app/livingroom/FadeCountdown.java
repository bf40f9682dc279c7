package app.livingroom;

import android.os.CountDownTimer;

/**
 * Fades out the ad break header's picture, name and detail once its time is up.
 */
public final class FadeCountdown extends CountDownTimer {
    private final AdBreakControlsPlugin plugin;

    public FadeCountdown(AdBreakControlsPlugin plugin, long durationMs) {
        super(durationMs, durationMs);
        this.plugin = plugin;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        this.plugin.imageView.animate().alpha(0f).setDuration(300L);
        this.plugin.titleView.animate().alpha(0f).setDuration(300L);
        this.plugin.subtitleView.animate().alpha(0f).setDuration(300L);
    }
}
