/*
 * Marker event with no fields; PollEndedSubscriber dismisses the shown cue when it arrives.
 */
package app.livingroom;

public final class PollEndedEvent extends QueueEvent {
}
