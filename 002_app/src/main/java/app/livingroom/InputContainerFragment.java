/*
 * An event type with no fields; InputContainerSpec hides the feedback input when one arrives.
 */
package app.livingroom;

public final class InputContainerFragment extends QueueEvent {
}
