/*
 * Shows a live audio level as a waveform. setData normalises each level and keeps a 100-slot ring
 * buffer with running sums in the AudioWaveAnimator, then passes updateBars a blend of the
 * short-term level and its ratio to the long-term mean. smoother must be set before the first
 * setData call.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.inject.APAProviderShape0S0000000;

public final class LevelMeterView extends BroadcastPlugin {
    public APAProviderShape0S0000000 provider;
    public final int meterSize;
    public final WaveformView meterView;
    public AudioWaveAnimator smoother;

    public LevelMeterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ServiceLocator locator = ServiceLocator.get(getContext());
        this.provider = new APAProviderShape0S0000000(locator, 510);
        ((PluginHost) this).setContentView(2132214386);
        this.meterView = (WaveformView) ((PluginHost) this).getViewById(2131298592);
        this.meterSize = getResources().getDimensionPixelSize(2132082803);
    }

    public void setData(double level) {
        AudioWaveAnimator animator = this.smoother;
        // Levels up to 0.2 count as silence, the rest is scaled to 0..1
        double sample = Math.max(level - 0.2, 0.0) / 0.8;
        double previousTotal = animator.totalSum;
        double[] samples = animator.samples;
        int index = animator.writeIndex;
        // The total covers up to the last 100 samples: the slot about to be overwritten is
        // subtracted before the new sample is added.
        double total = animator.totalSum = previousTotal - samples[index] + sample;
        samples[index] = sample;
        int nextIndex = animator.writeIndex = (index + 1) % 100;
        int count = animator.sampleCount;
        if (count < 100) {
            animator.sampleCount = count + 1;
        }
        // Running sum over the three most recent samples
        double recentAverage = (animator.recentSum = sample + (animator.recentSum -= samples[(nextIndex - 1 - 3 + 100) % 100])) / 3.0;
        // The blend is 70% short-term average plus 30% of half its ratio to the mean, capped at 1.
        // Example: a recent average of 0.5 and a mean of 0.25 give 0.35 + 0.3 × 1.0 = 0.65.
        // sampleCount is already at least 1 here.
        AudioWaveAnimator.updateBars(animator, recentAverage * 0.7 + (total > 0.0 ? Math.min(0.5 * recentAverage / (total / animator.sampleCount), 1.0) : 0.0) * 0.3);
    }
}
