/*
 * Abstract base for the PlayerEvent types LocationEvent2 and TimestampedEvent.
 */
package app.livingroom;

public abstract class BaseEvent2 implements PlayerEvent {
}
