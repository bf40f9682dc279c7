/*
 * Holds one sampling decision plus a loop name and hands them, with the id given to create, to the
 * chosen RecorderFactory; LoopManager passes null or a model id as that id, and the label and
 * prediction factories store it as the recorder's trace id.
 */
package app.livingroom;

/**
 * Creates a recorder through a factory from a sampling decision
 * and a transaction id.
 */
public final class RecorderBuilder {
    private final Scheduler scheduler;
    private final long sampleCount;
    private final boolean sampled;
    private final RecorderFactory factory;
    private final String loopName;

    public RecorderBuilder(
        RecorderFactory factory,
        Scheduler scheduler,
        long sampleCount,
        boolean sampled,
        String loopName
    ) {
        this.scheduler = scheduler;
        this.sampleCount = sampleCount;
        this.sampled = sampled;
        this.factory = factory;
        this.loopName = loopName;
    }

    public final SampleRecorder create(String transactionId) {
        return this.factory.create(
            scheduler,
            sampleCount,
            sampled,
            loopName,
            transactionId
        );
    }
}
