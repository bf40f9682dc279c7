/*
 * Mutable record of one sampled prediction: the constructor fixes scheduler, weight, loop name and
 * trace id, and getProbability then sets prediction and experiment before copying the fields into
 * a PredictionRecordTask.
 */
package app.livingroom;

/**
 * Sampled record of a model prediction.
 */
public final class PredictionRecorder implements SampleRecorder {
    public PredictionValue prediction;
    public ExperimentInfo experiment;
    public final Scheduler scheduler;
    public final long sampleCount;
    public final String loopName;
    public final String traceId;

    public PredictionRecorder(Scheduler s, long sc, String ln, String ti) {
        this.scheduler = s;
        this.sampleCount = sc;
        this.loopName = ln;
        this.traceId = ti;

        this.prediction = null;
        this.experiment = null;
    }
}
