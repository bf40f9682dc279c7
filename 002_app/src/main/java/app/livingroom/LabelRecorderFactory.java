/*
 * Builds a LabelRecorder for RecorderBuilder, passing the transaction id on as the trace id; the
 * sampled flag is dropped because the recorder does not keep it.
 */
package app.livingroom;

/**
 * Creates LabelRecorder instances.
 */
public final class LabelRecorderFactory implements RecorderFactory {
    @Override
    public final SampleRecorder create(
        Scheduler scheduler,
        long sampleCount,
        boolean sampled,
        String loopName,
        String transactionId
    ) {
        return new LabelRecorder(scheduler, sampleCount, loopName, transactionId);
    }
}
