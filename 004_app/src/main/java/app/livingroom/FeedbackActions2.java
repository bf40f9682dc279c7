package app.livingroom;

/**
 * Marks an environment that takes the feedback actions of the stories it hosts.
 */
public interface FeedbackActions2 {
}
