package app.livingroom;

/**
 * Something that can happen during a frame, such as a layout pass, under the name frame metrics
 * count it by.
 */
public interface MetricKey {
    String getName();
}
