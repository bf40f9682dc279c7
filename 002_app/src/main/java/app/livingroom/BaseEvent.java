/*
 * Abstract base for events that adds nothing to the Event interface.
 */
package app.livingroom;

public abstract class BaseEvent implements Event {
}
