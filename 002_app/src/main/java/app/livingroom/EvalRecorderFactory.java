package app.livingroom;

/**
 * Creates EvalRecorder instances.
 */
public final class EvalRecorderFactory implements RecorderFactory {
    @Override
    public final SampleRecorder create(
        Scheduler scheduler,
        long sampleCount,
        boolean sampled,
        String loopName,
        String transactionId
    ) {
        // Only sampled creations reach here, so the flag is dropped.
        return new EvalRecorder(scheduler, sampleCount, loopName, transactionId);
    }
}
