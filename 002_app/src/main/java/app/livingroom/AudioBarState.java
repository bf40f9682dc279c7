/*
 * Holds the animation state of one waveform bar: its level target, how far it is through its
 * lifetime, and a randomised duration and frequency that reset restarts.
 */
package app.livingroom;

public final class AudioBarState {
    /**
     * Horizontal offsets, in quarters of the view width, at which updateBars samples each bar's
     * curve; there are 15, so each series has 15 points.
     */
    public static final double[] SAMPLE_OFFSETS = new double[]{-3.0d, -2.0d, -1.0d, -0.5d, -0.25d, -0.1d, -0.05d, 0.0d, 0.05d, 0.1d, 0.25d, 0.5d, 1.0d, 2.0d, 3.0d};
    public double durationMs;
    public double frequency;
    public final int index;
    public double progress;
    public double randomFactor;
    public double target;
    public final WaveformView view;

    public AudioBarState(WaveformView waveformView, int i) {
        this.view = waveformView;
        this.index = i;
    }

    /**
     * Restarts the bar at level d; randomFactor 0.5 gives durationMs 450 and frequency 1.5, and
     * the ranges are 300 to 600 ms and 1 to 2.
     */
    public static void reset(AudioBarState audioBarState, double d) {
        audioBarState.progress = 0.0d;
        audioBarState.target = d;
        audioBarState.randomFactor = Math.random();
        audioBarState.durationMs = 300.0d + (audioBarState.randomFactor * 300.0d);
        audioBarState.frequency = 1.0d * (audioBarState.randomFactor + 1.0d);
    }
}
