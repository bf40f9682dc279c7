package app.livingroom;

/**
 * Makes the recorder that one learning loop call records its prediction or label with.
 */
public interface RecorderFactory {
    SampleRecorder create(Scheduler scheduler, long sampleCount, boolean sampled, String loopName, String transactionId);
}
