/*
 * Mutable record of one sampled label: the constructor fixes scheduler, weight, loop name and
 * trace id, and logLabel then sets label and experiment before copying every field into a
 * LabelRecordTask.
 */
package app.livingroom;

/**
 * Sampled record of a logged label.
 */
public final class LabelRecorder implements SampleRecorder {
    public AnalyticsSample label;
    public ExperimentInfo experiment;
    public final Scheduler scheduler;
    public final long sampleCount;
    public final String loopName;
    public final String traceId;

    public LabelRecorder(Scheduler s, long sc, String ln, String ti) {
        this.scheduler = s;
        this.sampleCount = sc;
        this.loopName = ln;
        this.traceId = ti;

        this.label = null;
        this.experiment = null;
    }
}
