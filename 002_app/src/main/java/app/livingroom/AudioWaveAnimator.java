/*
 * Turns an audio level into three animated bell-shaped curves for a WaveformView. Each updateBars
 * call advances every bar by the time since the previous call. It restarts bars that have finished
 * or are near zero, samples each bar's curve at 15 offsets, and hands the series to the view
 * before requesting a redraw. The public handler and tickRunnable let AudioAnimationTicker repeat
 * the update every 50 ms.
 */
package app.livingroom;

import android.os.Handler;
import android.util.Pair;

import java.util.ArrayList;

public final class AudioWaveAnimator {
    public double recentSum;
    public double totalSum;
    public int writeIndex;
    public int sampleCount;
    public Runnable tickRunnable;
    private AudioBarState[] bars = new AudioBarState[3];
    private final Clock5 clock = ClockProvider.getClock();
    public final Handler handler = MainHandlerModule.provideMainHandler();
    public double[] samples = new double[100];
    private long tickTime;
    private WaveformView waveformView;

    /**
     * All three bars share this view and the same index i, which updateBars uses both as the flat
     * y position and as the amplitude scale.
     */
    public AudioWaveAnimator(WaveformView waveformView, int i) {
        this.waveformView = waveformView;
        AudioBarState[] audioBarStateArr = this.bars;
        for (int i2 = 0; i2 < 3; i2++) {
            audioBarStateArr[i2] = new AudioBarState(waveformView, i);
        }
    }

    public static void updateBars(AudioWaveAnimator audioWaveAnimator, double d) {
        long now = audioWaveAnimator.clock.now();
        // tickTime starts at 0, so when the clock reads past 0 the first call sees a large
        // positive gap, pushes progress past 1 and restarts every bar.
        long j = now - audioWaveAnimator.tickTime;
        ArrayList arrayList = new ArrayList();
        AudioBarState[] audioBarStateArr = audioWaveAnimator.bars;
        int length = audioBarStateArr.length;
        int i = 0;
        while (i < length) {
            AudioBarState audioBarState = audioBarStateArr[i];
            double width = (double) audioBarState.view.getWidth();
            // A gap of zero or less, such as two calls in the same millisecond, restarts the bar
            // with progress 0, which draws it flat for this tick.
            if (j > 0) {
                audioBarState.progress += ((double) j) / audioBarState.durationMs;
            } else {
                audioBarState.progress = 0.0d;
                AudioBarState.reset(audioBarState, d);
            }
            // Bars restart after a full lifetime, or while their target is below about 0.05, so a
            // quiet bar takes up the new level d on the next tick.
            if (audioBarState.progress > 1.0d || audioBarState.target < 0.05000000074505806d) {
                AudioBarState.reset(audioBarState, d);
            }
            double d2 = width / 4.0d;
            // The centre lies between a quarter and three quarters of the width; width 400 and
            // randomFactor 0.5 give 100 + 100 = 200.
            double d3 = (audioBarState.randomFactor * width) / 2.0d + d2;
            ArrayList arrayList2 = new ArrayList();
            double[] dArr = AudioBarState.SAMPLE_OFFSETS;
            for (double d4 : dArr) {
                // Bell-shaped displacement around the bar's centre, animated by a half sine over its lifetime
                double d5 = audioBarState.progress != 0.0d ? Math.sin(audioBarState.progress * 3.141592653589793d) * audioBarState.target * ((double) audioBarState.index) * Math.pow(1.0d / (Math.pow(audioBarState.frequency * d4, 2.0d) + 1.0d), 2.0d) : 0.0d;
                // x spans the centre plus or minus 0.75 width, so outer points can fall outside
                // the view; y is index minus the displacement, and at offset 0 with progress 0.5,
                // target 0.5 and index 100 that is 100 - 50 = 50.
                arrayList2.add(new Pair(Double.valueOf(((width * d4) / 4.0d) + d3), Double.valueOf(((double) audioBarState.index) - d5)));
            }
            arrayList.add(arrayList2);
            i++;
        }
        // Stored only after the loop, so every bar in this call sees the same elapsed time.
        audioWaveAnimator.tickTime = now;
        audioWaveAnimator.waveformView.setData(arrayList);
        // Clearing dataPending lets WaveformView.onDraw draw the new series; invalidate schedules
        // that draw.
        audioWaveAnimator.waveformView.dataPending = false;
        audioWaveAnimator.waveformView.invalidate();
    }
}
