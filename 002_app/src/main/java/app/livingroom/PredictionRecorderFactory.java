/*
 * Builds a PredictionRecorder for RecorderBuilder, passing the transaction id on as the trace id;
 * the sampled flag is not passed on.
 */
package app.livingroom;

/**
 * Creates PredictionRecorder instances.
 */
public final class PredictionRecorderFactory implements RecorderFactory {
    @Override
    public final SampleRecorder create(
        Scheduler scheduler,
        long sampleCount,
        boolean sampled,
        String loopName,
        String transactionId
    ) {
        return new PredictionRecorder(scheduler, sampleCount, loopName, transactionId);
    }
}
