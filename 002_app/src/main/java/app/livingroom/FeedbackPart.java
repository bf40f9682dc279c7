package app.livingroom;

/** A part of a feedback screen's state that the screen binds, logs and tears down with the others. */
public interface FeedbackPart {
}
