/*
 * A subclass of EventSink that adds nothing to what it inherits.
 */
package app.livingroom;

public final class NoOpEventSink extends EventSink {
}
