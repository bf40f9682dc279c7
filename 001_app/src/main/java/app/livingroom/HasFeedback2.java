package app.livingroom;

/** Marks a feed story model that carries feedback. */
public interface HasFeedback2 {
}
