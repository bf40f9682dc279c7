package app.livingroom;

import android.os.CountDownTimer;

/**
 * Counts down, on the ad break header's label, the whole seconds left until the break starts.
 */
public final class LabelCountdown extends CountDownTimer {
    private final AdBreakControlsPlugin plugin;

    public LabelCountdown(AdBreakControlsPlugin plugin, long millisUntilBreak) {
        super(Math.max(0L, millisUntilBreak), 1000L);
        this.plugin = plugin;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.plugin.labelView.setText(String.valueOf((millisUntilFinished + 999L) / 1000L));
    }

    @Override
    public void onFinish() {
        this.plugin.labelView.setText("0");
    }
}
