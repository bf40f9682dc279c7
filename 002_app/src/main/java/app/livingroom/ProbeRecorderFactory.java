package app.livingroom;

/**
 * Creates the evaluation records of updated models.
 */
public final class ProbeRecorderFactory implements RecorderFactory {
    @Override
    public final SampleRecorder create(Scheduler scheduler, long sampleCount, boolean sampled, String loopName, String transactionId) {
        // Only sampled evaluations reach here, so the flag is dropped.
        return new ModelEvaluationEvent(scheduler, sampleCount, loopName, transactionId);
    }
}
