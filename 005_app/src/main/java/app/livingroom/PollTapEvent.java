package app.livingroom;

/**
 * A tap on the brand equity poll, posted on the poll's bus for its funnel.
 */
public final class PollTapEvent implements Event {
}
