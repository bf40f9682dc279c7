package app.livingroom;

/**
 * Creates ScoreRecorder instances.
 */
public final class ScoreRecorderFactory implements RecorderFactory {
    @Override
    public final SampleRecorder create(
        Scheduler scheduler,
        long sampleCount,
        boolean sampled,
        String loopName,
        String transactionId
    ) {
        // transactionId (the model id) becomes traceId.
        return new ScoreRecorder(scheduler, sampleCount, sampled, loopName, transactionId);
    }
}
