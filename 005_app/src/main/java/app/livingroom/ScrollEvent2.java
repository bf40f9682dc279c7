package app.livingroom;

/**
 * Posted on a lead form's event bus when its form view scrolls back to the top; it carries
 * nothing.
 */
public final class ScrollEvent2 implements Event {
}
