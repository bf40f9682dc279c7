/*
 * Paced transcode strategy whose frame interval spreads the trimmed range over 70 samples.
 */
package app.livingroom;

public final class PacedStrategy extends TranscodeStrategy {
    public final long frameIntervalUs;
    public final int stepCount;

    public PacedStrategy(FrameStepConfig frameStepConfig) {
        super(frameStepConfig);
        long max = Math.max(super.startTimeMs, 0L);
        // An unset start (-1) counts as 0, and an unset or too-long end counts as the duration. A
        // 10000 ms clip gives 10000*1000/70 = 142857 µs. A 3000 ms clip gives 42857, which is
        // raised to 71000.
        long end = super.endTimeMs;
        // Spread the trimmed range over 70 samples, never closer than 71000 apart
        this.frameIntervalUs = Math.max((((end == -1L || end > super.durationMs) ? super.durationMs : end) - max) * 1000L / 70L, 71000L);
        this.stepCount = frameStepConfig.stepCount;
    }
}
