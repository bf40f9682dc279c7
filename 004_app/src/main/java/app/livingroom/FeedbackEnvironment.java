package app.livingroom;

/**
 * Adds no methods; it serves as a type marker.
 */
public interface FeedbackEnvironment {
}
