package app.livingroom;

/**
 * A sampled record that a RecorderFactory makes for one evaluation loop: a label, a prediction or
 * a score.
 */
public interface SampleRecorder {
}
