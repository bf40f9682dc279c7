package app.livingroom;

/**
 * Posted when the viewer asks to commentate on the live video from its announcement.
 */
public final class CommentaryEvent implements Event {
}
