/*
 * An EventSink subclass that adds nothing to what it inherits.
 */
package app.livingroom;

public final class BufferedEventSink extends EventSink {
}
