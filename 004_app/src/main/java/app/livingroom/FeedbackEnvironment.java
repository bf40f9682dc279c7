package app.livingroom;

/**
 * Adds no methods beyond ComponentLifecycle; it serves as a type marker.
 */
public interface FeedbackEnvironment extends ComponentLifecycle {
}
